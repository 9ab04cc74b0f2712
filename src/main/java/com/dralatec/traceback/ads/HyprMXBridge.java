/*
 * Exposes a fixed set of HyprMX SDK classes and accessor functions to a script layer by extending
 * ScriptBridge. findType turns a class-name string into a Class literal: it narrows by hashCode,
 * confirms with equals against a decoded name, and maps the resulting index to a class.
 * getFunctions builds a name-to-NativeFunction map whose entries unwrap the params list and call
 * static accessors. The proxy inner classes wrap SDK listener interfaces; their callbacks dispatch
 * the event and its arguments through the owning bridge, then pass the call on to the wrapped
 * listener, and getValue hands that listener back. AdBridge and OfferBridge add to both tables and
 * fall back to super for names they don't handle, while each class keeps static counters that
 * nearly every method updates and that every instance shares.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.hyprmx.android.BuildConfig;
import com.hyprmx.android.sdk.HyprMXHelper;
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import com.hyprmx.android.sdk.activity.HyprMXMraidViewController;
import com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferWebViewController;
import com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity;
import com.hyprmx.android.sdk.activity.HyprMXVastViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebView;
import com.hyprmx.android.sdk.activity.HyprMXWebViewClient;
import com.hyprmx.android.sdk.activity.OfferViewerHandler;
import com.hyprmx.android.sdk.api.data.Ad;
import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.api.data.OfferCacheEntity;
import com.hyprmx.android.sdk.api.data.DralatecBridge;
import com.hyprmx.android.sdk.api.data.WebTrafficObject;
import com.hyprmx.android.sdk.core.DependencyHolder;
import com.hyprmx.android.sdk.core.HyprMXController;
import com.hyprmx.android.sdk.graphics.HyprMXLearnMoreController;
import com.hyprmx.android.sdk.graphics.HyprMXSkipController;
import com.hyprmx.android.sdk.graphics.HyprMXWebViewWithClosableNavBar;
import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.hyprmx.android.sdk.placement.PlacementController;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.hyprmx.android.sdk.utility.HyprMXProperties;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Abstract base for AdBridge and OfferBridge. Its package-private constructor means only classes
 * in this package can extend it. The subclasses reach its lookup table and function map through
 * super calls, so every name handled here stays available through both.
 */
public abstract class HyprMXBridge extends ScriptBridge {
    // Counters stepped on every call; their parity picks between live and trap branches.
    private static int stateIndex;
    /**
     * Both counters stay in the range 0..127. Each update takes the other counter, adds an odd
     * constant and reduces modulo 128, so starting from stateIndex 0 an update with +125 leaves
     * stateCounter at 125. They are plain static fields shared by every bridge instance.
     */
    private static int stateCounter = 1;
    /**
     * Filled once by the static initializer with 991 chars. Every outer decodeString call reads a
     * slice of it, so offset plus length must not exceed 991; the largest slice used here, offset
     * 955 with length 36, ends exactly at 991.
     */
    private static char[] stringTable;
    /**
     * Multiplied by the char position inside decodeString; only the low 16 bits of each product
     * survive the final cast to char.
     */
    private static long keyMask;
    
    static {
        // Runs once when the class loads. If reading the table fails, rethrow lets the original
        // Throwable leave the initializer unchanged, the JVM marks the class as failed to
        // initialize, and every later use of HyprMXBridge fails as well.
        try {
            char[] decoded = new char[991];
            // asCharBuffer reads the bytes as big-endian pairs, so the array must hold at least
            // 1982 bytes for the 991-char get. A shorter array throws BufferUnderflowException,
            // which the catch passes to rethrow.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(decoded, 0, 991);
            stringTable = decoded;
            keyMask = 6595260269964876311L;
        } catch (Throwable x) {
            throw rethrow(x);
        }
    }
    
    /**
     * Reads a static String field of the SDK's BuildConfig by reflection, taking the field name
     * from the string table. Any exception, including a missing field or a value that is not a
     * String, sends control to the agent-based fallback instead.
     */
    @Override
    public final String getValue() {
        int step = stateIndex + 125;
        stateCounter = step % 128;
        int stepParity = step % 2;
        String fallback = null;
        int zero = 0;
        String versionName;
        try {
            // get(null) works only for a static field: an instance field raises
            // NullPointerException and a non-String value raises ClassCastException. Both are
            // Exceptions, so both land in the catch below.
            versionName = (String) BuildConfig.class.getDeclaredField(
                    decodeString(0, 12, '\0').intern()).get(null);
        } catch (Exception ex) {
            try {
                // The fallback asks the agent for a value on the same BuildConfig class under a
                // second decoded name; if that lookup throws too, the exception is swallowed and
                // fallback stays null.
                fallback = getAgent().getFirstString(BuildConfig.class,
                        decodeString(12, 12, '\0').intern());
            } catch (Exception ie) {
            }
            // Returning from inside the catch means a failed reflection read never reaches the
            // counter update below; the caller gets either the agent's answer or null.
            return fallback;
        }
        int nextStep = stateIndex + 29;
        stateCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : zero) != 1) {
            return versionName;
        }
        try {
            ((HyprMXBridge) null).superHashCode();
            return versionName;
        } catch (Throwable x) {
            throw x;
        }
    }
    
    /**
     * Resolves a class-name string in two passes. The first switch narrows by String.hashCode and
     * confirms with equals against a decoded name, producing an index; the second switch turns
     * that index into a Class literal. Every hash case checks equality, so a different name that
     * shares a hash gets index -1. For example, a name with hash -58290677 that equals the 24-char
     * slice at offset 414 gets index 10 and resolves to HyprMXVastViewController.
     */
    @Override
    Class findType(String className) {
        // hashCode is taken before any decoding, so a null className throws NullPointerException
        // here.
        int hashCode = className.hashCode();
        int found = 1;
        // The initial 0 matters. The case for hash -1345825871 matches without assigning an index,
        // so 0 reaches the second switch and returns HyprMXProperties. The inverted checks further
        // down also rely on index still being 0 when their name matches.
        int index = 0;
        int step;
        switch (hashCode) {
            case -2115661176:
                if (className.equals(decodeString(438, 30, '\0').intern())) {
                    int next = stateCounter + 95;
                    stateIndex = next % 128;
                    int nextParity = next % 2;
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case -2082076211:
                if ((!className.equals(decodeString(720, 28, '\0').intern()) ? 0 : found) != 0) {
                    index = 24;
                    break;
                }
                index = -1;
                break;
            case -1983556162:
                // The third argument is the char XORed into every decoded position, so cases that
                // pass a non-zero char still compare against a name of the stated length.
                if (className.equals(decodeString(748, 28, '\uf77d').intern())) {
                    index = 25;
                    break;
                }
                index = -1;
                break;
            case -1783324338:
                if (className.equals(decodeString(156, 54, '\0').intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case -1711062568:
                if (className.equals(decodeString(40, 31, '\u127c').intern())) {
                    int next = stateIndex + 65;
                    stateCounter = next % 128;
                    int nextParity = next % 2;
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -1632261541:
                if (className.equals(decodeString(591, 13, '\0').intern())) {
                    int next = stateIndex + 13;
                    stateCounter = next % 128;
                    if ((next % 2 == 0 ? 58 : 8) != 8) {
                        index = 102;
                        break;
                    }
                    index = 18;
                    break;
                }
                index = -1;
                break;
            case -1625751435:
                // The ternary only encodes the equals result: a match yields 95, which skips the
                // -1 assignment and sets index 8.
                if ((className.equals(decodeString(325, 65, '\0').intern()) ? 95 : 74) != 95) {
                    index = -1;
                    break;
                }
                index = 8;
                break;
            case -1531986516:
                if (className.equals(decodeString(776, 29, '\u386d').intern())) {
                    index = 26;
                    break;
                }
                index = -1;
                break;
            case -1429076201:
                // This check is inverted. A mismatch sets index to 1, which the next test turns
                // into -1; a match leaves the initial 0, which is not 1, so index becomes 17. The
                // same pattern gives indexes 6 and 27 below.
                if (!className.equals(decodeString(563, 28, '\uf60d').intern())) {
                    index = 1;
                }
                if (index != 1) {
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case -1345825871:
                // A match here deliberately assigns nothing, leaving index 0 for HyprMXProperties.
                if (className.equals(decodeString(24, 16, '\0').intern())) {
                    step = stateCounter + 53;
                    stateIndex = step % 128;
                    int next = step % 2;
                    break;
                }
                index = -1;
                break;
            case -1289932600:
                if (className.equals(decodeString(484, 16, '\0').intern())) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case -1102538544:
                if (className.equals(decodeString(674, 26, '\0').intern())) {
                    index = 22;
                    break;
                }
                index = -1;
                break;
            case -1056910325:
                {
                    // A match yields 32, so control passes to the counter update and index 2; any
                    // other name gets -1.
                    if ((className.equals(decodeString(71, 63, '\u6bb3').intern()) ? 32 : 10) != 32) {
                        index = -1;
                        break;
                    }
                    int next = stateIndex + 21;
                    stateCounter = next % 128;
                    int nextParity = next % 2;
                    index = 2;
                    break;
                }
            case -793729563:
                if (className.equals(decodeString(134, 22, '\u2c9c').intern())) {
                    index = 3;
                    step = stateCounter + 85;
                    stateIndex = step % 128;
                    int next = step % 2;
                    break;
                }
                index = -1;
                break;
            case -684201479:
                if (className.equals(decodeString(700, 20, '\0').intern())) {
                    index = 23;
                    break;
                }
                index = -1;
                break;
            case -411143178:
                if (!className.equals(decodeString(235, 57, '\0').intern())) {
                    index = 1;
                }
                if (index != 1) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case -58290677:
                if (className.equals(decodeString(414, 24, '\0').intern())) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case -48720897:
                if (className.equals(decodeString(210, 25, '\0').intern())) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 9755866:
                if (className.equals(decodeString(623, 27, '\0').intern())) {
                    index = 20;
                    break;
                }
                index = -1;
                break;
            case 748493318:
                if (className.equals(decodeString(604, 19, '\0').intern())) {
                    index = 19;
                    break;
                }
                index = -1;
                break;
            case 902272186:
                if (className.equals(decodeString(538, 25, '\0').intern())) {
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case 1056638846:
                if (className.equals(decodeString(292, 33, '\uee78').intern())) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 1527993897:
                if (className.equals(decodeString(468, 16, '\ub7fc').intern())) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case 1564846544:
                if (className.equals(decodeString(390, 24, '\uc717').intern())) {
                    int next = stateCounter + 57;
                    stateIndex = next % 128;
                    if (next % 2 != 0) {
                        index = 101;
                        break;
                    }
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case 1575934042:
                if (className.equals(decodeString(650, 24, '\0').intern())) {
                    int next = stateCounter + 95;
                    stateIndex = next % 128;
                    if (next % 2 != 0) {
                        index = 107;
                        break;
                    }
                    index = 21;
                    break;
                }
                index = -1;
                break;
            case 1663517499:
                if (!className.equals(decodeString(805, 30, '\0').intern())) {
                    index = 1;
                }
                if (index != 1) {
                    int next = stateCounter + 15;
                    stateIndex = next % 128;
                    int nextParity = next % 2;
                    index = 27;
                    break;
                }
                index = -1;
                break;
            case 1775126662:
                if (className.equals(decodeString(500, 13, '\0').intern())) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case 1872662391:
                // Here the ternary gives 99 on a match and 61 otherwise, so only a match reaches
                // index 15.
                if ((className.equals(decodeString(513, 25, '\u7765').intern()) ? 99 : 61) != 61) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            // Hashes outside the listed cases never call equals at all and go straight to -1.
            default:
                index = -1;
                break;
        }
        // Indexes 1 and 2, 3 and 4, 5 and 6, and 7 and 8 fall through in pairs, so two different
        // decoded names resolve to each of those four classes. For example, index 3 and index 4
        // both give HyprMXNoOffersActivity.
        switch (index) {
            case 0:
                return HyprMXProperties.class;
            case 1:
            case 2:
                return HyprMXWebViewWithClosableNavBar.class;
            case 3:
            case 4:
                return HyprMXNoOffersActivity.class;
            case 5:
            case 6:
                return HyprMXOfferViewerActivity.class;
            case 7:
            case 8:
                return HyprMXRequiredInformationActivity.class;
            case 9:
                return HyprMXBaseViewController.class;
            case 10:
                return HyprMXVastViewController.class;
            case 11:
                return HyprMXWebTrafficViewController.class;
            case 12:
                return OfferCacheEntity.class;
            case 13:
                return WebTrafficObject.class;
            case 14:
                return WebTrafficObject.WebTrafficURL.class;
            case 15:
                return HyprMXLearnMoreController.class;
            case 16:
                return HyprMXMraidViewController.class;
            case 17:
                return HyprMXOfferWebViewController.class;
            case 18:
                return HyprMXWebView.class;
            case 19:
                return HyprMXWebViewClient.class;
            case 20:
                return HyprMXWebViewClient.HyprMXWebViewClientListener.class;
            case 21:
                return OfferViewerHandler.class;
            case 22:
                return OfferViewerHandler.OfferViewerHandlerListener.class;
            case 23:
                return HyprMXSkipController.class;
            case 24:
                return HyprMXSkipController.Listener.class;
            // The three proxy classes are returned too, so scripts can name the wrapper types that
            // the factory functions below produce.
            case 25:
                return ViewerHandlerProxy.class;
            case 26:
                return WebViewClientProxy.class;
            case 27:
                return HyprMXBridge.SkipListenerProxy.class;
            // Any index without a case, including -1 from an unknown name, ends here, and the
            // caller gets null rather than an exception.
            default:
                {
                    int next = stateCounter + 115;
                    stateIndex = next % 128;
                    int nextParity = next % 2;
                    return null;
                }
        }
    }
    
    /**
     * Builds a new HashMap on every call, so callers may add to it freely; AdBridge and
     * OfferBridge do exactly that after calling super. Every entry casts params.get(0) to the type
     * its accessor expects. An empty params list therefore throws IndexOutOfBoundsException, and
     * an argument of another type throws ClassCastException from inside call. If two decoded keys
     * were equal, the later put would replace the earlier entry.
     */
    @Override
    Map<String, NativeFunction> getFunctions() {
        Map<String, NativeFunction> functions = new HashMap<>();
        // Captured so the anonymous functions can hand the enclosing bridge to the static
        // factories, which need an instance to create the inner proxy classes.
        HyprMXBridge self = this;
        functions.put(decodeString(835, 23, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> params, CallHandler handler) {
                // The cast happens at call time; a null first param passes the cast and fails only
                // when getUrls reads its field.
                return HyprMXBridge.getUrls((WebTrafficObject) params.get(0));
            }
        });
        functions.put(decodeString(858, 28, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> params, CallHandler handler) {
                return HyprMXBridge.getClickThroughUrl((OfferCacheEntity) params.get(0));
            }
        });
        functions.put(decodeString(886, 34, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> params, CallHandler handler) {
                // The CallHandler given to this call is stored in the new proxy, so every later
                // callback on that proxy dispatches through the same handler.
                return HyprMXBridge.newViewerHandlerProxy(self,
                        (OfferViewerHandler.OfferViewerHandlerListener) params.get(0), handler);
            }
        });
        functions.put(decodeString(920, 35, '\uc991').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> params, CallHandler handler) {
                return HyprMXBridge.newWebViewClientProxy(self,
                        (HyprMXWebViewClient.HyprMXWebViewClientListener) params.get(0), handler);
            }
        });
        functions.put(decodeString(955, 36, '\u91c4').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> params, CallHandler handler) {
                return HyprMXBridge.newSkipListenerProxy(self,
                        (HyprMXSkipController.Listener) params.get(0), handler);
            }
        });
        int step = stateCounter + 109;
        stateIndex = step % 128;
        int stepParity = step % 2;
        return functions;
    }
    
    /**
     * Returns the object's public urls field itself, as a raw List; a null argument throws
     * NullPointerException on the field read.
     */
    static List getUrls(WebTrafficObject trafficObject) {
        int step = stateIndex + 87;
        stateCounter = step % 128;
        int trap = step % 2 == 0 ? 1 : 0;
        List urls = trafficObject.urls;
        if (trap != 0) {
            try {
                int crash = 50 / 0;
            } catch (Throwable x) {
                throw x;
            }
        }
        int nextStep = stateIndex + 69;
        stateCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return urls;
    }
    
    /**
     * Reads the public clickThroughUrl field directly and returns it as stored, null included.
     */
    static String getClickThroughUrl(OfferCacheEntity entity) {
        int step = stateIndex + 65;
        stateCounter = step % 128;
        int stepParity = step % 2;
        String clickThroughUrl = entity.clickThroughUrl;
        int nextStep = stateCounter + 103;
        stateIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return clickThroughUrl;
    }
    
    /**
     * The qualified form bridge.new makes the proxy's outerBridge field, initialised from
     * HyprMXBridge.this, point at the given bridge rather than any other instance.
     */
    static ViewerHandlerProxy newViewerHandlerProxy(HyprMXBridge bridge,
            OfferViewerHandler.OfferViewerHandlerListener listener, CallHandler handler) {
        ViewerHandlerProxy proxy = bridge.new ViewerHandlerProxy(listener, handler);
        int step = stateIndex + 111;
        stateCounter = step % 128;
        if ((step % 2 == 0 ? 49 : 41) != 41) {
            try {
                int size = ((Object[]) null).length;
                return proxy;
            } catch (Throwable x) {
                throw x;
            }
        }
        return proxy;
    }
    
    /**
     * Built the same way as the viewer-handler proxy, for the web-view client listener. The
     * listener argument may be null, in which case the proxy only dispatches events.
     */
    static WebViewClientProxy newWebViewClientProxy(HyprMXBridge bridge,
            HyprMXWebViewClient.HyprMXWebViewClientListener listener, CallHandler handler) {
        WebViewClientProxy proxy = bridge.new WebViewClientProxy(listener, handler);
        int step = stateCounter + 49;
        stateIndex = step % 128;
        if ((step % 2 != 0 ? 28 : 6) != 28) {
            return proxy;
        }
        try {
            int size = ((Object[]) null).length;
            return proxy;
        } catch (Throwable x) {
            throw x;
        }
    }
    
    /**
     * Builds the skip-listener proxy the same way; this factory only updates the counters before
     * returning it.
     */
    static HyprMXBridge.SkipListenerProxy newSkipListenerProxy(HyprMXBridge bridge,
            HyprMXSkipController.Listener listener, CallHandler handler) {
        HyprMXBridge.SkipListenerProxy proxy = bridge.new SkipListenerProxy(listener, handler);
        int step = stateCounter + 61;
        stateIndex = step % 128;
        int stepParity = step % 2;
        return proxy;
    }
    
    // XOR-decodes a slice of the string table with a position-dependent key.
    private static String decodeString(int offset, int length, char k) {
        // Each output char is the table char at offset + j, XORed with j * keyMask and with k. The
        // XOR runs in long arithmetic, and the casts keep only the low 16 bits. At j = 0 the
        // product is 0, so the first char depends only on the table char and k.
        int step = stateIndex + 93;
        stateCounter = step % 128;
        int stepParity = step % 2;
        char[] result = new char[length];
        int nextStep = stateCounter + 19;
        stateIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        // The ternary is just j < length; a length of 0 returns a zero-length String without
        // reading the table.
        for (int j = 0; (j < length ? 89 : 77) != 77; j++) {
            result[j] = (char) (int) (stringTable[offset + j] ^ j * keyMask ^ k);
        }
        return new String(result);
    }
    
    /**
     * Generic rethrow: at the call site T is inferred as RuntimeException, so a checked Throwable
     * leaves without a throws clause. The declared return type lets callers write throw rethrow(x)
     * so the compiler sees that branch end; the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
    
    /**
     * Package-private, so only classes in this package can create bridges; name and agent go
     * straight to ScriptBridge.
     */
    HyprMXBridge(String name, IAgent agent) {
        super(name, agent);
    }
    
    
    /**
     * Adds ad, placement and preload types and accessors on top of the base bridge. It keeps its
     * own counters, table and keyMask. Its private decodeString hides the outer one, so every
     * unqualified decodeString call inside AdBridge reads AdBridge's table, not the outer 991-char
     * table.
     */
    public static final class AdBridge extends HyprMXBridge {
        private static int stateIndex;
        private static int stateCounter = 1;
        private static char[] stringTable = {};
        private static long keyMask = 5766232365770276945L;
        
        public AdBridge(String name, IAgent agent) {
            super(name, agent);
        }
        
        /**
         * Matches four names by hash and equals through nested ifs. index starts at 0 and is set
         * to -1 on every mismatch. Any name not handled here goes to the base findType, so the
         * base types remain reachable through an AdBridge.
         */
        @Override
        final Class findType(String className) {
            // As in the base lookup, a null className fails on hashCode before any comparison.
            int hashCode = className.hashCode();
            int index = 0;
            if (hashCode != -2060981001) {
                if (hashCode != -352824194) {
                    if (hashCode != 2115) {
                        // The short-circuit means equals runs only when the hash is 99044255; a
                        // match there keeps index 0, which returns PlacementType.
                        if (hashCode != 99044255 || (className.equals(decodeString(0, 13, '\0').intern()) ? 1 : 0) != 1) {
                            index = -1;
                        }
                    } else if ((className.equals(decodeString(13, 2, '\0').intern()) ? 1 : 0) != 0) {
                        int step = stateIndex + 23;
                        stateCounter = step % 128;
                        if (step % 2 != 0) {
                            index = 1;
                        }
                    } else {
                        index = -1;
                    }
                } else if (className.equals(decodeString(31, 17, '\0').intern())) {
                    int step = stateIndex + 5;
                    stateCounter = step % 128;
                    int stepParity = step % 2;
                    index = 3;
                } else {
                    index = -1;
                }
            } else if (className.equals(decodeString(15, 16, '\0').intern())) {
                index = 2;
            } else {
                index = -1;
            }
            // The nested ifs act as a switch: 0 gives PlacementType, 1 Ad, 2 DependencyHolder, 3
            // PreloadedVastData, and -1 delegates to super.findType.
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            return super.findType(className);
                        }
                        return PreloadedVastData.class;
                    }
                    return DependencyHolder.class;
                }
                return Ad.class;
            }
            return PlacementType.class;
        }
        
        /**
         * Starts from the base map, so the five base functions stay registered, then adds ten
         * ad-related entries to the same map. A key equal to a base key would replace the base
         * function.
         */
        @Override
        final Map<String, NativeFunction> getFunctions() {
            Map<String, NativeFunction> functions = super.getFunctions();
            HyprMXBridge.AdBridge self = this;
            functions.put(decodeString(48, 9, '\0').intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> params, CallHandler handler) {
                    return AdBridge.getAdType((Ad) params.get(0));
                }
            });
            functions.put(decodeString(57, 20, '\0').intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> params, CallHandler handler) {
                    return AdBridge.toPlacementType((String) params.get(0));
                }
            });
            functions.put(decodeString(77, 25, '\u98f8').intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> params, CallHandler handler) {
                    return AdBridge.getAdIntValue((Ad) params.get(0));
                }
            });
            functions.put(decodeString(102, 21, '\0').intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> params, CallHandler handler) {
                    return AdBridge.getAdStringValue((Ad) params.get(0));
                }
            });
            functions.put(decodeString(123, 27, '\u65ca').intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> params, CallHandler handler) {
                    // Takes no params at all, so it works with an empty list, unlike the functions
                    // that read params.get(0).
                    return AdBridge.getDependencyHolder();
                }
            });
            functions.put(decodeString(150, 16, '\ub3df').intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> params, CallHandler handler) {
                    return AdBridge.getDistributorId((DependencyHolder) params.get(0));
                }
            });
            functions.put(decodeString(166, 19, '\0').intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> params, CallHandler handler) {
                    // Also reads no params; its result is the argument the next entry expects.
                    return AdBridge.getController();
                }
            });
            functions.put(decodeString(185, 22, '\0').intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> params, CallHandler handler) {
                    // The controller param is the result of the getController entry above, so
                    // scripts call that function first and pass its result here.
                    return AdBridge.getPlacementController((HyprMXController) params.get(0));
                }
            });
            functions.put(decodeString(207, 16, '\0').intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> params, CallHandler handler) {
                    // Pairs with getDependencyHolder: the holder returned there is the expected
                    // first param here, and this result in turn feeds getParameters.
                    return AdBridge.getPreloadedData((DependencyHolder) params.get(0));
                }
            });
            functions.put(decodeString(223, 13, '\0').intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> params, CallHandler handler) {
                    return AdBridge.getParameters((PreloadedVastData) params.get(0));
                }
            });
            int step = stateIndex + 41;
            stateCounter = step % 128;
            int stepParity = step % 2;
            return functions;
        }
        
        /**
         * Reads the Ad's public type field and returns it unchanged.
         */
        static String getAdType(Ad ad) {
            int step = stateIndex + 95;
            stateCounter = step % 128;
            int stepParity = step % 2;
            String type = ad.type;
            int nextStep = stateCounter + 63;
            stateIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            return type;
        }
        
        /**
         * Maps a placement name to a PlacementType constant. Unlike findType, index starts at -1,
         * so a hash hit whose equals fails stays -1 and returns null, the same as an unknown name.
         * For example, a name equal to the 15-char slice at offset 263 gets index 3 and returns
         * NOT_INITIALIZED.
         */
        static Object toPlacementType(String placementName) {
            int index = -1;
            switch (placementName.hashCode()) {
                case -1617199657:
                    if (placementName.equals(decodeString(256, 7, '\0').intern())) {
                        index = 2;
                    }
                    break;
                case -1372958932:
                    if (placementName.equals(decodeString(244, 12, '\u21e7').intern())) {
                        index = 1;
                    }
                    break;
                case -65580248:
                    if (placementName.equals(decodeString(263, 15, '\0').intern())) {
                        index = 3;
                    }
                    break;
                case 543046670:
                    if ((placementName.equals(decodeString(236, 8, '\0').intern()) ? 69 : 28) != 28) {
                        int step = stateCounter + 13;
                        stateIndex = step % 128;
                        if ((step % 2 != 0 ? 79 : 87) != 87) {
                            index = 1;
                            break;
                        }
                        index = 0;
                    }
                    break;
                default:
                    break;
            }
            // Unmatched names give null rather than an exception, so script callers must check for
            // it.
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            return null;
                        }
                        return PlacementType.NOT_INITIALIZED;
                    }
                    return PlacementType.INVALID;
                }
                return PlacementType.INTERSTITIAL;
            }
            // Index 0 returns REWARDED, and it is the only outcome that updates the counters
            // before returning.
            PlacementType type = PlacementType.REWARDED;
            int step = stateCounter + 1;
            stateIndex = step % 128;
            int stepParity = step % 2;
            return type;
        }
        
        /**
         * The int comes unchanged from the single-character static method on DralatecBridge; the
         * NativeFunction that calls this boxes it to an Integer.
         */
        static int getAdIntValue(Ad ad) {
            int step = stateCounter + 115;
            stateIndex = step % 128;
            int trap = step % 2 != 0 ? 26 : 38;
            int value = DralatecBridge.ﾇ(ad);
            if (trap == 26) {
                try {
                    int size = ((Object[]) null).length;
                } catch (Throwable x) {
                    throw x;
                }
            }
            int nextStep = stateIndex + 15;
            stateCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
                try {
                    ((HyprMXBridge.AdBridge) null).superHashCode();
                    return value;
                } catch (Throwable x) {
                    throw x;
                }
            }
            return value;
        }
        
        /**
         * Like getAdIntValue, the String comes from the single-character DralatecBridge method and
         * is returned unchanged, null included.
         */
        static String getAdStringValue(Ad ad) {
            int step = stateCounter + 115;
            stateIndex = step % 128;
            int stepParity = step % 2;
            String value = DralatecBridge.ﻛ(ad);
            int nextStep = stateIndex + 7;
            stateCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 65 : 30) != 65) {
                return value;
            }
            try {
                int size = ((Object[]) null).length;
                return value;
            } catch (Throwable x) {
                throw x;
            }
        }
        
        /**
         * Returns the static INSTANCE field, so every call yields the same holder object.
         */
        static DependencyHolder getDependencyHolder() {
            int step = stateCounter + 47;
            stateIndex = step % 128;
            int stepParity = step % 2;
            DependencyHolder holder = DependencyHolder.INSTANCE;
            int nextStep = stateIndex + 61;
            stateCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
                try {
                    int crash = 58 / 0;
                    return holder;
                } catch (Throwable x) {
                    throw x;
                }
            }
            return holder;
        }
        
        /**
         * Calls getDistributorId on whatever holder the script passes, normally the one from
         * getDependencyHolder; null throws NullPointerException.
         */
        static String getDistributorId(DependencyHolder holder) {
            int step = stateCounter + 59;
            stateIndex = step % 128;
            int trap = step % 2 != 0 ? 32 : 52;
            String distributorId = holder.getDistributorId();
            if (trap == 32) {
                try {
                    int size = ((Object[]) null).length;
                } catch (Throwable x) {
                    throw x;
                }
            }
            int nextStep = stateCounter + 83;
            stateIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            return distributorId;
        }
        
        /**
         * The controller comes from a static call on the DralatecBridge class in the SDK's core
         * package. That is a different class from the DralatecBridge in the data package used by
         * the Ad accessors.
         */
        static HyprMXController getController() {
            int step = stateCounter + 85;
            stateIndex = step % 128;
            int stepParity = step % 2;
            HyprMXController controller = com.hyprmx.android.sdk.core.DralatecBridge.ﻛ();
            int nextStep = stateCounter + 61;
            stateIndex = nextStep % 128;
            if ((nextStep % 2 != 0 ? 96 : 62) != 62) {
                try {
                    ((HyprMXBridge.AdBridge) null).superHashCode();
                    return controller;
                } catch (Throwable x) {
                    throw x;
                }
            }
            return controller;
        }
        
        /**
         * Asks the given controller for its placement controller; a null controller throws
         * NullPointerException.
         */
        static PlacementController getPlacementController(HyprMXController controller) {
            int step = stateIndex + 37;
            stateCounter = step % 128;
            int trap = step % 2 == 0 ? 92 : 62;
            PlacementController placementController = controller.getPlacementController();
            if (trap != 62) {
                try {
                    int crash = 12 / 0;
                } catch (Throwable x) {
                    throw x;
                }
            }
            return placementController;
        }
        
        /**
         * Reads the preloaded data from the holder. A null result is passed on as is, and
         * getParameters would then throw on it.
         */
        static PreloadedVastData getPreloadedData(DependencyHolder holder) {
            int step = stateCounter + 25;
            stateIndex = step % 128;
            int stepParity = step % 2;
            PreloadedVastData preloadedData = holder.getPreloadedData();
            int nextStep = stateCounter + 87;
            stateIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            return preloadedData;
        }
        
        /**
         * Returns the JSONObject held by the data object as given; a null data argument throws
         * NullPointerException.
         */
        static JSONObject getParameters(PreloadedVastData data) {
            int step = stateIndex + 103;
            stateCounter = step % 128;
            int trap = step % 2 == 0 ? 0 : 1;
            JSONObject parameters = data.getParameters();
            if (trap == 0) {
                try {
                    ((HyprMXBridge.AdBridge) null).superHashCode();
                } catch (Throwable x) {
                    throw x;
                }
            }
            int nextStep = stateIndex + 93;
            stateCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return parameters;
        }
        
        /**
         * Private and static, so it hides the outer decodeString for every unqualified call inside
         * AdBridge.
         */
        private static String decodeString(int offset, int length, char k) {
            int step = stateIndex + 103;
            stateCounter = step % 128;
            int stepParity = step % 2;
            char[] result = new char[length];
            int nextStep = stateCounter + 119;
            stateIndex = nextStep % 128;
            if (nextStep % 2 != 0) {}
            int j = 0;
            while ((j < length ? 1 : 0) == 1) {
                int loopStep = stateCounter + 43;
                stateIndex = loopStep % 128;
                if ((loopStep % 2 != 0 ? 13 : 94) != 94) {
                    result[j] = (char) (int) (stringTable[offset - j] % (j * keyMask) + k);
                    j += 2;
                    continue;
                }
                // Each char is the table char at offset + j XOR j * keyMask XOR k, keeping only
                // the low 16 bits. This matches the outer decodeString but uses AdBridge's table
                // and key.
                result[j] = (char) (int) (stringTable[offset + j] ^ j * keyMask ^ k);
                j++;
            }
            String decoded = new String(result);
            int lastStep = stateCounter + 23;
            stateIndex = lastStep % 128;
            int lastParity = lastStep % 2;
            return decoded;
        }
        
        /**
         * Calls the inherited hashCode through super, skipping any override in this class.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
    
    /**
     * Wraps a HyprMXWebViewClientListener. Each callback first reports the event and its arguments
     * to the enclosing bridge's dispatch, then passes the call on to the wrapped listener when
     * there is one. As an inner class, each instance is bound through HyprMXBridge.this to the
     * bridge that created it.
     */
    class WebViewClientProxy implements HyprMXWebViewClient.HyprMXWebViewClientListener, ValueProvider {
        private static int stateCounter = 1;
        private static int stateIndex;
        private static char[] charTable = {};
        /**
         * Set from the enclosing instance at construction; the qualified creation in
         * newWebViewClientProxy decides which bridge that is.
         */
        private HyprMXBridge outerBridge = HyprMXBridge.this;
        /**
         * May be null; every callback checks it before forwarding.
         */
        private HyprMXWebViewClient.HyprMXWebViewClientListener listener;
        /**
         * The handler from the NativeFunction call that created this proxy, handed back to
         * dispatch on every event.
         */
        private CallHandler context;
        
        WebViewClientProxy(HyprMXWebViewClient.HyprMXWebViewClientListener listener, CallHandler context) {
            this.listener = listener;
            this.context = context;
        }
        
        @Override
        public void onWebViewClientPageFinished(WebView webView, String url) {
            int step = stateIndex + 19;
            stateCounter = step % 128;
            int stepParity = step % 2;
            // Dispatch comes before forwarding, so the script side sees the page-finished event
            // before the wrapped listener runs. An exception from dispatch would stop the forward.
            outerBridge.dispatch(this, context,
                    decodeString(new int[]{}, true,
                    "")
                    .intern(), webView, url);
            // The ternary reads as listener != null.
            if ((listener != null ? 40 : 99) != 99) {
                int nextStep = stateIndex + 109;
                stateCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                listener.onWebViewClientPageFinished(webView, url);
            }
            int lastStep = stateIndex + 107;
            stateCounter = lastStep % 128;
            int lastParity = lastStep % 2;
        }
        
        @Override
        public void onWebViewClientReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            int step = stateCounter + 41;
            stateIndex = step % 128;
            int stepParity = step % 2;
            // The int error code is boxed into the varargs array along with the other three
            // arguments.
            outerBridge.dispatch(this, context,
                    decodeString(new int[]{}, false,
                    "")
                    .intern(), webView, errorCode, description, failingUrl);
            if ((listener != null ? 86 : 70) != 70) {
                listener.onWebViewClientReceivedError(webView, errorCode, description, failingUrl);
                int nextStep = stateIndex + 3;
                stateCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }
        
        /**
         * The script's dispatch runs first but its result is not used. The return value comes only
         * from the wrapped listener, and without one the method returns false.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            outerBridge.dispatch(this, context,
                    decodeString(new int[]{}, true,
                    "")
                    .intern(), webView, url);
            if ((listener != null ? 0 : 1) != 1) {
                int step = stateIndex + 11;
                stateCounter = step % 128;
                int stepParity = step % 2;
                boolean result = listener.shouldOverrideUrlLoading(webView, url);
                int nextStep = stateCounter + 105;
                stateIndex = nextStep % 128;
                int nextParity = nextStep % 2;
                return result;
            }
            return false;
        }
        
        /**
         * Both branches dispatch the event and return early when no listener is wrapped; otherwise
         * control falls through to the shared forward at the end.
         */
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            int step = stateCounter + 107;
            stateIndex = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                outerBridge.dispatch(this, this.context, decodeString(new int[]{}, true, null).intern(), webView, url, favicon);
                if (listener == null) {
                    return;
                }
            } else {
                HyprMXBridge bridge = outerBridge;
                CallHandler handler = this.context;
                String event = decodeString(new int[]{}, true, null).intern();
                Object[] args = new Object[3];
                args[0] = webView;
                args[0] = url;
                args[5] = favicon;
                bridge.dispatch(this, handler, event, args);
                if ((listener != null ? 48 : 12) == 12) {
                    return;
                }
            }
            int nextStep = stateCounter + 69;
            stateIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            // Reached only with a non-null listener, since both branches return when it is null.
            listener.onPageStarted(webView, url, favicon);
        }
        
        /**
         * Returns the wrapped listener, not the proxy, so a ValueProvider caller gets back the
         * object the script originally passed in, possibly null.
         */
        @Override
        public final Object getValue() {
            int step = stateCounter + 13;
            stateIndex = step % 128;
            int stepParity = step % 2;
            HyprMXWebViewClient.HyprMXWebViewClientListener current = listener;
            int nextStep = stateIndex + 91;
            stateCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return current;
        }
        
        // Decodes a slice of the char table: optional bit unpacking, rotation, reversal and shift.
        private static String decodeString(int[] dst, boolean o, String in) {
            int step = stateCounter + 29;
            stateIndex = step % 128;
            int stepParity = step % 2;
            int position = 0;
            byte[] bytes;
            try {
                // A null input yields null bytes, which skips the bit-unpacking step below; a
                // non-null input is converted with the named charset, and an unknown name surfaces
                // through rethrow.
                bytes = (byte[]) ((in != null ? 0 : 15) != 15 ? in.getBytes("") : in);
            } catch (UnsupportedEncodingException ex) {
                throw rethrow(ex);
            }
            // dst is read as four slots: the start offset into charTable, the output length, a
            // per-char shift amount, and a rotation count.
            int counter = dst[0];
            int lengthParam = dst[1];
            int mask = dst[2];
            int seed = dst[3];
            char[] table = charTable;
            char[] result = new char[lengthParam];
            // The slice is copied into a fresh array, so the later steps never change charTable
            // itself.
            System.arraycopy(table, counter, result, 0, lengthParam);
            char[] result1;
            if ((bytes != null ? 87 : 75) != 87) {
                result1 = result;
            } else {
                result1 = new char[lengthParam];
                char last = '\0';
                // Each unpacked char doubles the table char, adds 1 when bytes[i] is 1, and
                // subtracts the previous unpacked char. For example, table chars 3 then 5 with
                // bits 1 then 0 give 2*3+1-0 = 7, then 2*5-7 = 3. bytes must be at least
                // lengthParam long.
                for (int i = 0; i < lengthParam; i++) {
                    if ((bytes[i] == 1 ? 0 : 1) != 0) {
                        result1[i] = (char) ((result[i] << 1) - last);
                    } else {
                        result1[i] = (char) ((result[i] << 1) + 1 - last);
                    }
                    last = result1[i];
                }
            }
            if (seed > 0) {
                int rotateStep = stateCounter + 57;
                stateIndex = rotateStep % 128;
                if ((rotateStep % 2 != 0 ? 52 : 79) != 79) {
                    char[] result2 = new char[lengthParam];
                    System.arraycopy(result1, 0, result2, 1, lengthParam);
                    System.arraycopy(result2, 1, result1, lengthParam * seed, seed);
                    System.arraycopy(result2, seed, result1, 1, lengthParam >>> seed);
                } else {
                    // Rotates left by seed. With length 5, seed 2 and chars a b c d e, the first
                    // two move to positions 3 and 4 and the rest shift to the front, giving c d e
                    // a b.
                    char[] result2 = new char[lengthParam];
                    System.arraycopy(result1, 0, result2, 0, lengthParam);
                    int split = lengthParam - seed;
                    System.arraycopy(result2, 0, result1, split, seed);
                    System.arraycopy(result2, seed, result1, 0, split);
                }
            }
            char[] output;
            // With o set, the chars are reversed, so c d e a b becomes b a e d c; otherwise the
            // rotated array is used as is.
            if (o) {
                output = new char[lengthParam];
                for (int i = 0; (i < lengthParam ? 29 : 6) == 29; i++) {
                    int loopStep = stateIndex + 3;
                    stateCounter = loopStep % 128;
                    int loopParity = loopStep % 2;
                    output[i] = result1[lengthParam - i - 1];
                }
            } else {
                output = result1;
            }
            if (mask > 0) {
                int shiftStep = stateCounter + 33;
                stateIndex = shiftStep % 128;
                if (shiftStep % 2 != 0) {
                    position = 1;
                }
                while ((position < lengthParam ? 28 : 49) != 49) {
                    int loopStep = stateIndex + 29;
                    stateCounter = loopStep % 128;
                    if (loopStep % 2 == 0) {
                        output[position] <<= dst[2];
                        position += 104;
                        continue;
                    }
                    // The compound subtraction narrows back to char, so values wrap modulo 65536;
                    // with dst[2] = 3, a char 100 becomes 97.
                    output[position] -= dst[2];
                    position++;
                }
            }
            // new String copies the array, so the result does not depend on the working buffers.
            return new String(output);
        }
    }
    
    /**
     * Wraps an OfferViewerHandlerListener in the same way as the web-view proxy. The time-out
     * callback is dispatched to the bridge with no arguments and then forwarded to the wrapped
     * listener if present. getValue returns that listener.
     */
    class ViewerHandlerProxy implements OfferViewerHandler.OfferViewerHandlerListener, ValueProvider {
        private static short[] shortTable;
        private static int stateIndex;
        private static int stateCounter = 1;
        private static byte[] byteTable = {};
        /**
         * The three constants feed decodeString only: seedValue is added to adder for the first
         * char, offsetValue to the requested length, and maskValue to mask when indexing the
         * tables.
         */
        private static int seedValue = 1235808555;
        private static int offsetValue = 9;
        private static int maskValue = 956742865;
        private HyprMXBridge outerBridge = HyprMXBridge.this;
        /**
         * May be null; the time-out callback checks it before forwarding.
         */
        private OfferViewerHandler.OfferViewerHandlerListener listener;
        /**
         * The handler captured at creation, passed to dispatch so events go back through the call
         * that made this proxy.
         */
        private CallHandler context;
        
        ViewerHandlerProxy(OfferViewerHandler.OfferViewerHandlerListener listener, CallHandler context) {
            this.listener = listener;
            this.context = context;
        }
        
        @Override
        public void onHandleMessageTimeOut() {
            HyprMXBridge bridge = outerBridge;
            CallHandler handler = context;
            int zero = 0;
            // Passing an empty Object[] as the varargs means the script side receives the event
            // name with no arguments.
            bridge.dispatch(this, handler,
                    decodeString(40, -1235808476, -956742865, (short) -38, (byte) 0).intern(), new Object[0]);
            // Forwarding is skipped when no listener was wrapped; the event has already been
            // dispatched either way.
            if (listener != null) {
                int step = stateIndex + 23;
                stateCounter = step % 128;
                int stepParity = step % 2;
                listener.onHandleMessageTimeOut();
                int nextStep = stateCounter + 45;
                stateIndex = nextStep % 128;
                if (nextStep % 2 != 0) {}
            }
            int lastStep = stateCounter + 65;
            stateIndex = lastStep % 128;
            if ((lastStep % 2 != 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                ((ViewerHandlerProxy) null).superHashCode();
                return;
            } catch (Throwable x) {
                throw x;
            }
        }
        
        /**
         * Returns the wrapped listener itself, possibly null, so ValueProvider callers see the
         * original object.
         */
        @Override
        public final Object getValue() {
            int step = stateIndex + 7;
            stateCounter = step % 128;
            int stepParity = step % 2;
            OfferViewerHandler.OfferViewerHandlerListener current = this.listener;
            int nextStep = stateCounter + 21;
            stateIndex = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int crash = 25 / 0;
                    return current;
                } catch (Throwable x) {
                    throw x;
                }
            }
            return current;
        }
        
        // Rebuilds a string from running deltas read backwards from the byte or short table.
        private static String decodeString(int offset, int adder, int mask, short defaultValue, byte ins) {
            StringBuilder str = new StringBuilder();
            // The output has offset + offsetValue chars. The first char is adder + seedValue, and
            // each later char adds (table value + defaultValue) XOR ins to the previous one,
            // reading the table from cursor downward. For example, a start of 100 with deltas 2
            // and -1 and ins 0 produces the chars 100, 102, 101.
            int count = offset + offsetValue;
            int many;
            // A computed length of -1 signals that the length must be read from the table at
            // maskValue + mask; many then moves the starting cursor one place further.
            if ((count == -1 ? 37 : 83) != 83) {
                int step = stateIndex + 47;
                stateCounter = step % 128;
                int stepParity = step % 2;
                many = 1;
            } else {
                many = 0;
            }
            if ((many != 0 ? 1 : 0) != 0) {
                int step = stateCounter + 39;
                stateIndex = step % 128;
                int stepParity = step % 2;
                // byteTable is used whenever it is non-null, and shortTable is read only when
                // byteTable is null. The casts keep the length within the range of that table's
                // element type.
                if ((byteTable != null ? 1 : 0) != 1) {
                    count = (short) (shortTable[maskValue + mask] + offsetValue);
                } else {
                    count = (byte) (byteTable[maskValue + mask] + offsetValue);
                }
            }
            // A length of zero or less skips all table reads and returns an empty string.
            if (count > 0) {
                int step = stateCounter + 7;
                stateIndex = step % 128;
                int index;
                int extra;
                if ((step % 2 != 0 ? 40 : 72) != 40) {
                    index = mask + count - 2 + maskValue;
                    if (many == 0) {
                        extra = 0;
                    } else {
                        extra = 1;
                    }
                } else {
                    index = (mask >> count >> 2) / maskValue;
                    if (many == 0) {
                        extra = 0;
                    } else {
                        extra = 1;
                    }
                }
                int cursor = index + extra;
                // The int sum is truncated to 16 bits when cast to char.
                char midp = (char) (adder + seedValue);
                str.append(midp);
                int i = 1;
                while ((i < count ? 0 : 1) != 1) {
                    int nextCursor;
                    short delta;
                    if (byteTable != null) {
                        int loopStep = stateCounter + 37;
                        stateIndex = loopStep % 128;
                        int loopParity = loopStep % 2;
                        byte[] bytes = byteTable;
                        // The cursor moves back one place per char, so the table is read in
                        // descending order from the starting index.
                        nextCursor = cursor - 1;
                        delta = (byte) (bytes[cursor] + defaultValue);
                    } else {
                        short[] shorts = shortTable;
                        nextCursor = cursor - 1;
                        delta = (short) (shorts[cursor] + defaultValue);
                    }
                    // midp is a char, so the compound addition wraps modulo 65536 instead of
                    // growing past the char range.
                    midp += delta ^ ins;
                    cursor = nextCursor;
                    str.append(midp);
                    i++;
                    int loopStep = stateIndex + 41;
                    stateCounter = loopStep % 128;
                    int loopParity = loopStep % 2;
                }
            }
            return str.toString();
        }
        
        private int superHashCode() {
            return super.hashCode();
        }
    }
    
    
    /**
     * Adds the Offer and HyprMXHelper types and six accessors on top of the base bridge;
     * everything else goes to the base findType and function map.
     */
    public static final class OfferBridge extends HyprMXBridge {
        private static int stateIndex;
        private static long keyMask = -5119510013527994289L;
        private static int stateCounter = 1;
        
        public OfferBridge(String name, IAgent agent) {
            super(name, agent);
        }
        
        @Override
        final Class findType(String className) {
            // Starts at -1, so only a hash hit whose equals also succeeds changes it: 0 for hash
            // 1596441900, 1 for hash 76098108.
            int index = -1;
            int hashCode = className.hashCode();
            if (hashCode != 76098108) {
                if (hashCode == 1596441900
                        && (className.equals(decodeString("")
                        .intern()) ? 93 : 87) == 93) {
                    int step = stateIndex + 79;
                    stateCounter = step % 128;
                    int stepParity = step % 2;
                    index = 0;
                    int nextStep = stateIndex + 83;
                    stateCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
            } else if ((className.equals(decodeString("").intern()) ? 77 : 60) == 77) {
                index = 1;
            }
            // Index 0 returns HyprMXHelper, 1 returns Offer, and -1 defers to super.findType.
            if (index != 0) {
                if (index != 1) {
                    return super.findType(className);
                }
                return Offer.class;
            }
            return HyprMXHelper.class;
        }
        
        @Override
        final Map<String, NativeFunction> getFunctions() {
            // Extends the map returned by super, so a script sees the five base functions plus
            // these six.
            Map<String, NativeFunction> functions = super.getFunctions();
            HyprMXBridge.OfferBridge self = this;
            functions.put(decodeString("").intern(),
                    new NativeFunction() {
                @Override
                public final Object call(List<Object> params, CallHandler handler) {
                    return OfferBridge.getOfferType((Offer) params.get(0));
                }
            });
            functions.put(decodeString("")
                    .intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> params, CallHandler handler) {
                    // The int from getRewardQuantity is boxed to an Integer when call returns it.
                    return OfferBridge.getRewardQuantity((Offer) params.get(0));
                }
            });
            functions.put(decodeString("").intern(),
                    new NativeFunction() {
                @Override
                public final Object call(List<Object> params, CallHandler handler) {
                    return OfferBridge.getRewardText((Offer) params.get(0));
                }
            });
            functions.put(decodeString("")
                    .intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> params, CallHandler handler) {
                    return OfferBridge.getHelperDistributorId((HyprMXHelper) params.get(0));
                }
            });
            functions.put(decodeString("").intern(),
                    new NativeFunction() {
                @Override
                public final Object call(List<Object> params, CallHandler handler) {
                    return OfferBridge.getPropertyId((HyprMXHelper) params.get(0));
                }
            });
            functions.put(decodeString("")
                    .intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> params, CallHandler handler) {
                    // Needs no params; the helper returned here is the argument the distributor-id
                    // and property-id functions expect.
                    return OfferBridge.getHelper();
                }
            });
            int step = stateIndex + 75;
            stateCounter = step % 128;
            int stepParity = step % 2;
            return functions;
        }
        
        /**
         * Reads the offer's public type field; a null offer throws NullPointerException.
         */
        static String getOfferType(Offer offer) {
            int step = stateIndex + 83;
            stateCounter = step % 128;
            int stepParity = step % 2;
            String type = offer.type;
            int nextStep = stateCounter + 1;
            stateIndex = nextStep % 128;
            if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
                try {
                    int size = ((Object[]) null).length;
                    return type;
                } catch (Throwable x) {
                    throw x;
                }
            }
            return type;
        }
        
        /**
         * Delegates to offer.getRewardQuantity(); a null offer throws NullPointerException.
         */
        static int getRewardQuantity(Offer offer) {
            int step = stateCounter + 109;
            stateIndex = step % 128;
            int trap = step % 2 != 0 ? 62 : 53;
            int rewardQuantity = offer.getRewardQuantity();
            if (trap == 62) {
                try {
                    int crash = 37 / 0;
                } catch (Throwable x) {
                    throw x;
                }
            }
            int nextStep = stateIndex + 83;
            stateCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
                return rewardQuantity;
            }
            try {
                int crash = 69 / 0;
                return rewardQuantity;
            } catch (Throwable x) {
                throw x;
            }
        }
        
        /**
         * Delegates to offer.getRewardText() and returns its value unchanged, null included.
         */
        static String getRewardText(Offer offer) {
            int step = stateIndex + 77;
            stateCounter = step % 128;
            int stepParity = step % 2;
            String rewardText = offer.getRewardText();
            int nextStep = stateCounter + 121;
            stateIndex = nextStep % 128;
            if ((nextStep % 2 != 0 ? 11 : 16) != 11) {
                return rewardText;
            }
            try {
                int size = ((Object[]) null).length;
                return rewardText;
            } catch (Throwable x) {
                throw x;
            }
        }
        
        /**
         * Same shape as AdBridge.getDistributorId, but called on the HyprMXHelper instead of the
         * DependencyHolder.
         */
        static String getHelperDistributorId(HyprMXHelper holder) {
            int step = stateCounter + 91;
            stateIndex = step % 128;
            int stepParity = step % 2;
            String distributorId = holder.getDistributorId();
            int nextStep = stateCounter + 91;
            stateIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            return distributorId;
        }
        
        /**
         * Returns the helper's property id; a null helper throws NullPointerException.
         */
        static String getPropertyId(HyprMXHelper holder) {
            int step = stateIndex + 15;
            stateCounter = step % 128;
            int trap = step % 2 == 0 ? 1 : 0;
            String propertyId = holder.getPropertyId();
            if (trap != 0) {
                try {
                    int crash = 91 / 0;
                } catch (Throwable x) {
                    throw x;
                }
            }
            return propertyId;
        }
        
        /**
         * Both branches obtain the helper through HyprMXHelper.getInstance(), so each call goes
         * through the SDK's own accessor.
         */
        static HyprMXHelper getHelper() {
            int step = stateCounter + 9;
            stateIndex = step % 128;
            HyprMXHelper instance;
            if ((step % 2 != 0 ? 97 : 95) != 95) {
                instance = HyprMXHelper.getInstance();
                try {
                    int size = ((Object[]) null).length;
                } catch (Throwable x) {
                    throw x;
                }
            } else {
                instance = HyprMXHelper.getInstance();
            }
            return instance;
        }
        
        // The first char of the input is the per-string key; the rest is XOR-encoded.
        private static String decodeString(String in) {
            // A null input is cast through unchanged and then fails on msg[0] with
            // NullPointerException.
            char[] msg = (char[]) ((in != null ? 85 : 82) == 85 ? in.toCharArray() : in);
            char checksum = msg[0];
            int length = msg.length;
            int i = 1;
            // The output is one char shorter than the input because the key char is dropped.
            char[] result = new char[length - 1];
            int step = stateCounter + 87;
            stateIndex = step % 128;
            int stepParity = step % 2;
            for (; (i < msg.length ? 53 : 51) != 51; i++) {
                int loopStep = stateCounter + 117;
                stateIndex = loopStep % 128;
                int loopParity = loopStep % 2;
                // Char i becomes msg[i] XOR i * key char XOR keyMask, computed in long and cut to
                // 16 bits. Because the key term grows with position, the same input char decodes
                // differently at different places.
                result[i - 1] = (char) (int) (msg[i] ^ i * checksum ^ keyMask);
            }
            return new String(result);
        }
    }
    
    /**
     * Wraps a HyprMXSkipController.Listener. Its skip-offset callback dispatches an argument-less
     * event to the bridge, then forwards to the listener when one is present, and getValue returns
     * that listener.
     */
    class SkipListenerProxy implements HyprMXSkipController.Listener, ValueProvider {
        private static int stateIndex;
        /**
         * These four chars form the key passed to TeaCipher.transformBlock in the order mask,
         * salt, seed, key.
         */
        private static char keyChar = '\u8597';
        private static int stateCounter = 1;
        private static char seedChar = '\u0c58';
        private static char maskChar = '\u6084';
        private static char saltChar = '\uff3b';
        private HyprMXBridge outerBridge = HyprMXBridge.this;
        private HyprMXSkipController.Listener listener;
        private CallHandler context;
        
        SkipListenerProxy(HyprMXSkipController.Listener listener, CallHandler context) {
            this.listener = listener;
            this.context = context;
        }
        
        @Override
        public void onSkipOffsetReached() {
            int step = stateCounter + 71;
            stateIndex = step % 128;
            // Both branches make the same dispatch and return when listener is null, so the parity
            // only changes which copy runs.
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                outerBridge.dispatch(this, context,
                        decodeString("")
                        .intern(), new Object[0]);
                if ((listener != null ? 36 : 60) != 36) {
                    return;
                }
            } else {
                outerBridge.dispatch(this, context,
                        decodeString("")
                        .intern(), new Object[0]);
                if ((listener != null ? 2 : 53) != 2) {
                    return;
                }
            }
            // Reached only with a non-null listener.
            listener.onSkipOffsetReached();
            int nextStep = stateCounter + 63;
            stateIndex = nextStep % 128;
            if (nextStep % 2 != 0) {}
        }
        
        /**
         * Returns the wrapped listener, null included, so ValueProvider callers see the object the
         * script passed in.
         */
        @Override
        public final Object getValue() {
            int step = stateCounter + 101;
            stateIndex = step % 128;
            HyprMXSkipController.Listener current;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                current = this.listener;
                try {
                    int size = ((Object[]) null).length;
                } catch (Throwable x) {
                    throw x;
                }
            } else {
                current = this.listener;
            }
            int nextStep = stateCounter + 23;
            stateIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            return current;
        }
        
        // Decodes the input two chars at a time; the first decoded char holds the length.
        private static String decodeString(String in) {
            Object source = in;
            if ((in != null ? 0 : 1) != 1) {
                int step = stateIndex + 61;
                stateCounter = step % 128;
                if ((step % 2 == 0 ? 76 : 16) != 16) {
                    source = in.toCharArray();
                    try {
                        int size = ((Object[]) null).length;
                    } catch (Throwable x) {
                        throw x;
                    }
                } else {
                    source = in.toCharArray();
                }
            }
            // The input is read in pairs, so msg must have an even length; an odd length makes
            // msg[next] throw ArrayIndexOutOfBoundsException on the last pass.
            char[] msg = (char[]) source;
            char[] result = new char[msg.length];
            char[] chunk = new char[2];
            int i = 0;
            while ((i < msg.length ? 32 : 40) == 32) {
                chunk[0] = msg[i];
                int next = i + 1;
                chunk[1] = msg[next];
                // The code reads the chunk back after the call, so transformBlock must change the
                // two chars in place.
                TeaCipher.transformBlock(chunk, maskChar, saltChar, seedChar, keyChar);
                result[i] = chunk[0];
                result[next] = chunk[1];
                i += 2;
                int loopStep = stateCounter + 1;
                stateIndex = loopStep % 128;
                int loopParity = loopStep % 2;
            }
            // The first decoded char is a length, and the string is built from the chars after it.
            // A length larger than msg.length - 1 makes the String constructor throw
            // IndexOutOfBoundsException.
            char length = result[0];
            return new String(result, 1, length);
        }
    }
    
    /**
     * Calls the inherited hashCode through super, skipping any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
