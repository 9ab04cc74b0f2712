/*
 * Exposes Heyzap and Inneractive SDK classes, getters and listener callbacks to the ScriptBridge
 * base. findType turns a name string into a Class. getFunctions returns a map of named
 * NativeFunction entries, each reading its inputs from a List. Some of those entries wrap an SDK
 * listener in a bridge that reports every callback through dispatch with the CallHandler it was
 * built with, then forwards the callback to the wrapped listener. InneractiveAdapter extends both
 * lookups and falls back to this class for anything it does not handle itself. Every name is
 * decoded at call time from packed char tables, and the static step counters are shared by all
 * code in the file.
 */
package com.dralatec.traceback.ads;

import android.view.ViewGroup;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.heyzap.common.lifecycle.AdImpressionData;
import com.heyzap.house.abstr.AbstractActivity;
import com.heyzap.house.model.AdModel;
import com.heyzap.house.view.InterstitialWebView;
import com.heyzap.internal.Constants;
import com.heyzap.sdk.ads.BannerAdView;
import com.heyzap.sdk.ads.ExchangeAdResponse;
import com.heyzap.sdk.ads.ExchangeAdResponseInneractive;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.HeyzapInterstitialActivity;
import com.heyzap.sdk.ads.HeyzapVideoActivity;
import com.heyzap.sdk.ads.IncentivizedAd;
import com.heyzap.sdk.ads.InterstitialAd;
import com.heyzap.sdk.ads.VideoAd;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter code for mediating between Heyzap SDK and the analytics agent.
 */
public abstract class HeyzapMediationAdapter extends ScriptBridge {

    /**
     * The byte argument is ignored and only gives this constructor its own signature; it delegates
     * to the private two-argument constructor, which passes s and iAgent straight to ScriptBridge.
     */
    HeyzapMediationAdapter(String s, IAgent iAgent, byte b) {
        this(s, iAgent);
    }

    /**
     * scratch and counter are shared step counters for this class, its bridges and getFunctions.
     * Each write is a sum taken % 128, so once written they stay within 0..127; counter starts at
     * 1 and scratch at 0.
     */
    private static int scratch;
    private static int counter = 1;
    // Packed string table, read by decode().
    private static char[] table;
    /**
     * XOR key for decode; each char position j mixes in j * tableKey, so the key affects every
     * char except the one at j = 0.
     */
    private static long tableKey;

    static {
        // Fills table with exactly 517 chars, read as UTF-16 pairs from a ByteBuffer view.
        // findType's names use slices 0 to 217 and getFunctions' names use 217 to 517, so the
        // slices tile the whole table. Adding a name means growing both this count and the data.
        try {
            char[] cs = new char[517];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(cs, 0, 517);
            table = cs;
            tableKey = -7667959289339398836L;
        } catch (Throwable undeclared) {
            // Any failure while loading the table is rethrown unchanged through sneakyThrow, so a
            // checked exception leaves the static initializer without being declared or wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Answers the bridge's value query with the version string reported by HeyzapAds.getVersion(),
     * and updates the shared counters on the way.
     */
    @Override
    public final String getValue() {
        int step = counter + 117;
        scratch = step % 128;
        String version;
        if (step % 2 == 0) {
            version = HeyzapAds.getVersion();
        } else {
            version = HeyzapAds.getVersion();
            int length = ((Object[]) null).length;
        }
        int nextStep = counter + 59;
        scratch = nextStep % 128;
        if (nextStep % 2 == 0) {
            return version;
        }
        int trap = 74 / 0;
        return version;
    }

    /**
     * Resolves a type name in two stages: a switch on s.hashCode() picks a candidate, an equals
     * check against the decoded name confirms it and sets index, and a second switch maps index to
     * a Class. A name with no match keeps index -1 and gets null, which InneractiveAdapter turns
     * into its own fallback.
     */
    @Override
    Class findType(String s) {
        int index = -1;
        // Hash codes only narrow the search; two different strings can share a hash, so each case
        // still needs the equals check below before it can set index.
        switch (s.hashCode()) {
            case -2052981821:
                // decode rebuilds the name from table slice 0..8 on every call; intern returns the
                // canonical instance, but the comparison is still by equals, so it does not rely
                // on identity.
                if (s.equals(decode(0, 9, '\u5057').intern())) {
                    int step = counter + 97;
                    scratch = step % 128;
                    index = step % 2 != 0 ? 1 : 0;
                }
                break;
            case -1627944928:
                if (s.equals(decode(151, 14, '\u1d01').intern())) {
                    int step = scratch + 23;
                    counter = step % 128;
                    index = step % 2 == 0 ? 98 : 11;
                }
                break;
            case -1619671043:
                if (s.equals(decode(67, 19, '\0').intern())) {
                    int step = counter + 51;
                    scratch = step % 128;
                    index = step % 2 == 0 ? 5 : 2;
                }
                break;
            case -1068959744:
                // Cases such as this set a fixed index with no counter update, so the same name
                // always resolves to the same class (here AdImpressionData.PricingType).
                if (s.equals(decode(86, 11, '\0').intern())) {
                    index = 6;
                }
                break;
            case -989388133:
                if (s.equals(decode(165, 18, '\u25c9').intern())) {
                    index = 12;
                }
                break;
            case -929939181:
                if (s.equals(decode(183, 18, '\u79eb').intern())) {
                    index = 13;
                }
                break;
            case -848971250:
                if (s.equals(decode(201, 16, '\u07e5').intern())) {
                    index = 14;
                }
                break;
            case 490499190:
                if (s.equals(decode(18, 16, '\u49ba').intern())) {
                    int step = counter + 121;
                    scratch = step % 128;
                    index = 2;
                }
                break;
            case 495629478:
                if (s.equals(decode(34, 7, '\u6496').intern())) {
                    int step = counter + 97;
                    scratch = step % 128;
                    index = step % 2 != 0 ? 5 : 3;
                }
                break;
            case 981956520:
                if (s.equals(decode(41, 26, '\u941f').intern())) {
                    int step = counter + 7;
                    scratch = step % 128;
                    index = step % 2 != 0 ? 3 : 4;
                }
                break;
            case 1448823153:
                if (s.equals(decode(103, 16, '\0').intern())) {
                    int step = scratch + 125;
                    counter = step % 128;
                    index = step % 2 == 0 ? 25 : 8;
                }
                break;
            case 1581691183:
                if (s.equals(decode(9, 9, '\0').intern())) {
                    index = 1;
                }
                break;
            case 1955888231:
                if (s.equals(decode(97, 6, '\0').intern())) {
                    int step = counter + 57;
                    scratch = step % 128;
                    index = step % 2 != 0 ? 53 : 7;
                }
                break;
            case 2036184109:
                if (s.equals(decode(119, 16, '\0').intern())) {
                    index = 9;
                }
                break;
            case 2095633061:
                if (s.equals(decode(135, 16, '\0').intern())) {
                    index = 10;
                }
                break;
            default:
                break;
        }
        // Fifteen indices, 0 to 14, map to classes. Any other value, including -1 when no name
        // matched, reaches the default and returns null.
        switch (index) {
            case 0:
                return HeyzapAds.class;
            case 1:
                return Constants.class;
            case 2:
                return AdImpressionData.class;
            case 3:
                return AdModel.class;
            case 4:
                return HeyzapInterstitialActivity.class;
            case 5:
                return HeyzapVideoActivity.class;
            case 6:
                return AdImpressionData.PricingType.class;
            case 7:
                return Constants.AdUnit.class;
            case 8:
                return AbstractActivity.class;
            case 9:
                return AbstractActivity.AdActionListener.class;
            case 10:
                return HeyzapAds.OnStatusListener.class;
            case 11:
                return HeyzapAds.BannerListener.class;
            // Indices 12 to 14 return this file's own bridge classes, so the script side can refer
            // to ActionListenerBridge, StatusListenerBridge and BannerListenerBridge by name, as
            // it does with the SDK types.
            case 12: {
                int step = scratch + 85;
                counter = step % 128;
                return ActionListenerBridge.class;
            }
            case 13:
                return StatusListenerBridge.class;
            case 14:
                return BannerListenerBridge.class;
            default:
                return null;
        }
    }

    /**
     * Wraps a Heyzap AbstractActivity.AdActionListener. Each callback first reports itself through
     * the owning adapter's dispatch, giving the event name and the callback's arguments, and then
     * forwards to the wrapped listener if there is one. getValue hands the wrapped listener back
     * to the bridge.
     */
    class ActionListenerBridge implements AbstractActivity.AdActionListener, ValueProvider {

        /**
         * supplier and flush are this bridge's own step counters, kept in 0..127 by the % 128
         * writes. avalanche and period are the table and key read by decodeActionEvent.
         */
        private static int supplier = 1;
        private static int flush;
        private static char[] avalanche = {};
        private static long period = -4424486326526615247L;
        /**
         * Captured at construction, so dispatch always goes to the adapter instance that created
         * the bridge, even though the bridge is also reachable from script code.
         */
        private HeyzapMediationAdapter adapter = HeyzapMediationAdapter.this;
        /**
         * May be null; every callback checks it before forwarding, and then only dispatch runs.
         */
        private AbstractActivity.AdActionListener listener;
        /**
         * The CallHandler passed to the factory function in getFunctions; it is passed unchanged
         * on every dispatch so the report can be tied to the caller that created this bridge.
         */
        private CallHandler context;

        /**
         * Package-level entry used by the getFunctions factory; the byte is ignored and only tells
         * this signature apart from the private constructor.
         */
        ActionListenerBridge(AbstractActivity.AdActionListener adActionListener, CallHandler bridgeContext, byte b) {
            this(adActionListener, bridgeContext);
        }

        private ActionListenerBridge(AbstractActivity.AdActionListener adActionListener, CallHandler bridgeContext) {
            this.listener = adActionListener;
            this.context = bridgeContext;
        }

        /**
         * Builds an event name of count chars from the avalanche table starting at offset, using
         * the same scheme as decode but with period as the key and supplier/flush as counters. The
         * returned String is new on each call; callers intern it.
         */
        private static String decodeActionEvent(int offset, int count, char salt) {
            int step = supplier + 79;
            flush = step % 128;
            char[] chars = new char[count];
            int nextStep = supplier + 9;
            flush = nextStep % 128;
            int j = 0;
            while (j < count) {
                int loopStep = flush + 61;
                supplier = loopStep % 128;
                if (loopStep % 2 == 0) {
                    chars[j] = (char) (int) ((avalanche[offset << j] & j % period) / salt);
                    j += 118;
                    continue;
                }
                // Each char is the table entry XOR j * period XOR salt, cut to 16 bits. For j = 0
                // the key term is zero, so the first char is just avalanche[offset] ^ salt.
                chars[j] = (char) (int) (avalanche[offset + j] ^ j * period ^ salt);
                j++;
            }
            return new String(chars);
        }

        /**
         * Reports the show event with no extra arguments. A null listener ends the method right
         * after dispatch, so the report is sent whether or not anything is wrapped.
         */
        @Override
        public void show() {
            int step = supplier + 41;
            flush = step % 128;
            if (step % 2 == 0) {
                // dispatch runs before the listener is called; if dispatch throws, the wrapped
                // listener never sees the event.
                adapter.dispatch(this, context, decodeActionEvent(0, 21, '\0').intern());
                if (listener == null) {
                    return;
                }
            } else {
                adapter.dispatch(this, context, decodeActionEvent(0, 10, '\0').intern());
                if (listener == null) {
                    return;
                }
            }
            int nextStep = flush + 53;
            supplier = nextStep % 128;
            if (nextStep % 2 == 0) {
                listener.show();
                int length = ((Object[]) null).length;
            } else {
                listener.show();
            }
        }

        /**
         * Reports resume and then forwards it. Both branches check for null before forwarding, so
         * a bridge built around a null listener only reports.
         */
        @Override
        public void resume() {
            int step = flush + 85;
            supplier = step % 128;
            if (step % 2 != 0) {
                adapter.dispatch(this, context, decodeActionEvent(21, 23, '\0').intern());
                if (listener != null) {
                    listener.resume();
                }
            } else {
                adapter.dispatch(this, context, decodeActionEvent(124, 105, '\0').intern());
                if (listener != null) {
                    listener.resume();
                }
            }
            int nextStep = supplier + 35;
            flush = nextStep % 128;
        }

        /**
         * Reports a click and forwards it to the wrapped listener when one is present.
         */
        @Override
        public void click() {
            adapter.dispatch(this, context, decodeActionEvent(86, 22, '\0').intern());
            if (listener != null) {
                int step = flush + 77;
                supplier = step % 128;
                if (step % 2 != 0) {
                    listener.click();
                } else {
                    listener.click();
                    ((ActionListenerBridge) null).actionHashCode();
                }
            }
            int nextStep = flush + 65;
            supplier = nextStep % 128;
            if (nextStep % 2 == 0) {
                int trap = 68 / 0;
            }
        }

        /**
         * Reports skip with num as the only extra argument; num is passed as given, so a null
         * Integer reaches both dispatch and the wrapped listener.
         */
        @Override
        public void skip(Integer num) {
            int step = supplier + 53;
            flush = step % 128;
            adapter.dispatch(this, context, decodeActionEvent(44, 21, '\0').intern(), num);
            if (listener != null) {
                int innerStep = flush + 113;
                supplier = innerStep % 128;
                listener.skip(num);
            }
            int nextStep = supplier + 37;
            flush = nextStep % 128;
            if (nextStep % 2 == 0) {
                return;
            }
            int length = ((Object[]) null).length;
        }

        /**
         * Reports hide, with its own salt, and forwards it when a listener is present.
         */
        @Override
        public void hide() {
            adapter.dispatch(this, context, decodeActionEvent(65, 21, '\u3bc9').intern());
            if (listener != null) {
                int step = flush + 29;
                supplier = step % 128;
                int marker = step % 2 != 0 ? 1 : 0;
                listener.hide();
                if (marker != 1) {
                    ((ActionListenerBridge) null).actionHashCode();
                }
            }
            int nextStep = flush + 37;
            supplier = nextStep % 128;
        }

        /**
         * Reports a URL click; in the branch at the else, both strings are passed to dispatch in
         * order, and then the same pair goes to the wrapped listener.
         */
        @Override
        public void clickUrl(String str, String str2) {
            int step = flush + 21;
            supplier = step % 128;
            if (step % 2 == 0) {
                String event = decodeActionEvent(80, 42, '\0').intern();
                Object[] args = new Object[4];
                args[0] = str;
                args[0] = str2;
                adapter.dispatch(this, context, event, args);
                if (listener != null) {
                    listener.clickUrl(str, str2);
                }
            } else {
                adapter.dispatch(this, context, decodeActionEvent(108, 25, '\0').intern(), str, str2);
                if (listener != null) {
                    listener.clickUrl(str, str2);
                }
            }
            int nextStep = flush + 75;
            supplier = nextStep % 128;
            if (nextStep % 2 == 0) {
                int trap = 26 / 0;
            }
        }

        /**
         * Reports completion and forwards it; the counter updates around the call do not change
         * what is reported.
         */
        @Override
        public void completed() {
            int step = flush + 85;
            supplier = step % 128;
            adapter.dispatch(this, context, decodeActionEvent(133, 26, '\ude49').intern());
            if (listener != null) {
                listener.completed();
            }
            int nextStep = flush + 45;
            supplier = nextStep % 128;
        }

        /**
         * Reports an error event with no arguments and returns early when there is no listener, so
         * forwarding happens only for a non-null listener.
         */
        @Override
        public void error() {
            int step = flush + 65;
            supplier = step % 128;
            if (step % 2 == 0) {
                adapter.dispatch(this, context, decodeActionEvent(27773, 104, '\0').intern());
                if (listener == null) {
                    return;
                }
            } else {
                adapter.dispatch(this, context, decodeActionEvent(159, 22, '\0').intern());
                if (listener == null) {
                    return;
                }
            }
            int nextStep = supplier + 53;
            flush = nextStep % 128;
            listener.error();
            int lastStep = flush + 11;
            supplier = lastStep % 128;
        }

        /**
         * Reports restart and forwards it when a listener is present.
         */
        @Override
        public void restart() {
            adapter.dispatch(this, context, decodeActionEvent(181, 24, '\ue180').intern());
            if (listener != null) {
                int step = flush + 13;
                supplier = step % 128;
                listener.restart();
            }
            int nextStep = supplier + 13;
            flush = nextStep % 128;
        }

        /**
         * The primitive progress values are boxed as Integer and Float because dispatch takes
         * Object arguments; the wrapped listener gets the original primitives.
         */
        @Override
        public void progress(int value, float fraction) {
            int step = flush + 115;
            supplier = step % 128;
            adapter.dispatch(this, context, decodeActionEvent(205, 25, '\u62c7').intern(), Integer.valueOf(value), Float.valueOf(fraction));
            if (listener != null) {
                listener.progress(value, fraction);
            }
            int nextStep = supplier + 25;
            flush = nextStep % 128;
        }

        /**
         * Returns the wrapped listener, not the bridge, so code that asks a ValueProvider for its
         * value gets the SDK object it can pass back into Heyzap.
         */
        @Override
        public final Object getValue() {
            int step = flush + 43;
            supplier = step % 128;
            AbstractActivity.AdActionListener adActionListener;
            if (step % 2 == 0) {
                adActionListener = listener;
                int length = ((Object[]) null).length;
            } else {
                adActionListener = listener;
            }
            return adActionListener;
        }

        private int actionHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Only constructor that reaches ScriptBridge; the byte-taking constructor routes here, so all
     * instances pass s and iAgent to the base unchanged.
     */
    private HeyzapMediationAdapter(String s, IAgent iAgent) {
        super(s, iAgent);
    }

    /**
     * Wraps a HeyzapAds.OnStatusListener the same way ActionListenerBridge wraps action listeners:
     * each status callback is reported through dispatch, usually with the ad tag string as its
     * argument, and then forwarded to the wrapped listener if one was given.
     */
    class StatusListenerBridge implements HeyzapAds.OnStatusListener, ValueProvider {

        /**
         * goal and input are this bridge's step counters. min is the amount taken off each decoded
         * char, collection is the lookup alphabet, and detail and prototype choose the decoding
         * path.
         */
        private static int goal = 1;
        private static int input;
        private static int min = 12;
        private static char[] collection = {};
        private static boolean detail = true;
        private static boolean prototype = true;
        private HeyzapMediationAdapter adapter = HeyzapMediationAdapter.this;
        private HeyzapAds.OnStatusListener listener;
        private CallHandler context;

        StatusListenerBridge(HeyzapAds.OnStatusListener onStatusListener, CallHandler bridgeContext, byte b) {
            this(onStatusListener, bridgeContext);
        }

        private StatusListenerBridge(HeyzapAds.OnStatusListener onStatusListener, CallHandler bridgeContext) {
            this.listener = onStatusListener;
            this.context = bridgeContext;
        }

        /**
         * Decodes an event name from one of three sources: bytes from byteSource, chars from
         * charSource, or the codes array. Each source is read back to front and mapped through the
         * collection alphabet, then min is subtracted.
         */
        private static String decodeStatusEvent(String charSource, int[] codes, int shift, String byteSource) {
            byte[] bytes = null;
            int step = input + 41;
            goal = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (byteSource != null) {
                int nextStep = input + 83;
                goal = nextStep % 128;
                try {
                    // The bytes are produced here only when byteSource is non-null; with prototype
                    // set, the path below reads bytes, so it needs a non-null byteSource.
                    bytes = byteSource.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw sneakyThrow(e);
                }
            }
            char[] charArray = charSource != null ? charSource.toCharArray() : null;
            char[] alphabet = collection;
            int offset = min;
            // prototype is private, starts true and is never reassigned in this class, so this
            // bytes path is the one that runs. Example with 5 bytes: result[0] uses bytes[4],
            // result[4] uses bytes[0], each as alphabet[b + shift] - 12.
            if (prototype) {
                int length = bytes.length;
                char[] result = new char[length];
                for (int j = 0; j < length; j++) {
                    result[j] = (char) (alphabet[bytes[length - 1 - j] + shift] - offset);
                }
                return new String(result);
            }
            // Char path, reached only when prototype is false: same reversal, but the shift is
            // subtracted from the index instead of added.
            if (detail) {
                int length = charArray.length;
                char[] result = new char[length];
                for (int j = 0; j < length; j++) {
                    result[j] = (char) (alphabet[charArray[length - 1 - j] - shift] - offset);
                }
                return new String(result);
            }
            // Last fallback, used only when both flags are false; it reads int codes in reverse
            // with the same subtract-then-offset mapping.
            int length = codes.length;
            char[] result = new char[length];
            for (int j = 0; j < length; j++) {
                result[j] = (char) (alphabet[codes[length - 1 - j] - shift] - offset);
            }
            return new String(result);
        }

        /**
         * Reports the show event with the tag string, then forwards it when a listener is present.
         */
        @Override
        public void onShow(String str) {
            int step = input + 47;
            goal = step % 128;
            adapter.dispatch(this, context, decodeStatusEvent(null, null, 127, "").intern(), str);
            if (listener != null) {
                int nextStep = goal + 7;
                input = nextStep % 128;
                if (nextStep % 2 != 0) {
                    listener.onShow(str);
                    int trap = 93 / 0;
                } else {
                    listener.onShow(str);
                }
            }
        }

        /**
         * Reports hide with the tag and forwards it to a non-null listener.
         */
        @Override
        public void onHide(String str) {
            int step = goal + 43;
            input = step % 128;
            adapter.dispatch(this, context, decodeStatusEvent(null, null, 127, "").intern(), str);
            if (listener != null) {
                int nextStep = goal + 7;
                input = nextStep % 128;
                listener.onHide(str);
                int lastStep = goal + 121;
                input = lastStep % 128;
            }
        }

        /**
         * Reports a click with the tag and forwards it to a non-null listener.
         */
        @Override
        public void onClick(String str) {
            int step = goal + 89;
            input = step % 128;
            adapter.dispatch(this, context, decodeStatusEvent(null, null, 127, "").intern(), str);
            if (listener != null) {
                listener.onClick(str);
            }
            int nextStep = input + 39;
            goal = nextStep % 128;
        }

        /**
         * Reports a failure to show with the tag, then forwards it.
         */
        @Override
        public void onFailedToShow(String str) {
            int step = input + 39;
            goal = step % 128;
            adapter.dispatch(this, context, decodeStatusEvent(null, null, 127, "").intern(), str);
            if (listener != null) {
                int nextStep = goal + 61;
                input = nextStep % 128;
                listener.onFailedToShow(str);
            }
        }

        /**
         * Reports availability; the two branches differ only in the shift passed to the decoder,
         * and both forward the tag to a non-null listener.
         */
        @Override
        public void onAvailable(String str) {
            int step = goal + 117;
            input = step % 128;
            if (step % 2 != 0) {
                adapter.dispatch(this, context, decodeStatusEvent(null, null, 63, "").intern(), str);
                if (listener != null) {
                    listener.onAvailable(str);
                }
            } else {
                adapter.dispatch(this, context, decodeStatusEvent(null, null, 127, "").intern(), str);
                if (listener != null) {
                    listener.onAvailable(str);
                }
            }
            int nextStep = input + 1;
            goal = nextStep % 128;
            if (nextStep % 2 != 0) {
                return;
            }
            ((StatusListenerBridge) null).statusHashCode();
        }

        /**
         * Reports a fetch failure and returns early when there is no listener; otherwise the tag
         * is forwarded after dispatch.
         */
        @Override
        public void onFailedToFetch(String str) {
            int step = goal + 57;
            input = step % 128;
            if (step % 2 == 0) {
                adapter.dispatch(this, context, decodeStatusEvent(null, null, 127, "").intern(), str);
                if (listener == null) {
                    return;
                }
            } else {
                String event = decodeStatusEvent(null, null, 80, "").intern();
                Object[] args = new Object[0];
                args[1] = str;
                adapter.dispatch(this, context, event, args);
                if (listener == null) {
                    return;
                }
            }
            listener.onFailedToFetch(str);
            int nextStep = goal + 47;
            input = nextStep % 128;
        }

        /**
         * Audio callbacks carry no arguments, so dispatch gets only the event name.
         */
        @Override
        public void onAudioStarted() {
            adapter.dispatch(this, context, decodeStatusEvent(null, null, 127, "").intern());
            if (listener != null) {
                int step = goal + 17;
                input = step % 128;
                listener.onAudioStarted();
                int nextStep = input + 79;
                goal = nextStep % 128;
            }
        }

        /**
         * Reports the end of audio; a null listener ends the method after dispatch and a final
         * counter update.
         */
        @Override
        public void onAudioFinished() {
            int step = goal + 61;
            input = step % 128;
            if (step % 2 != 0) {
                adapter.dispatch(this, context, decodeStatusEvent(null, null, 110, "").intern());
                if (listener == null) {
                    int exitStep = input + 73;
                    goal = exitStep % 128;
                    return;
                }
            } else {
                adapter.dispatch(this, context, decodeStatusEvent(null, null, 127, "").intern());
                if (listener == null) {
                    int exitStep = input + 73;
                    goal = exitStep % 128;
                    return;
                }
            }
            int nextStep = input + 111;
            goal = nextStep % 128;
            if (nextStep % 2 == 0) {
                listener.onAudioFinished();
                int length = ((Object[]) null).length;
            } else {
                listener.onAudioFinished();
            }
            int lastStep = input + 73;
            goal = lastStep % 128;
        }

        /**
         * Returns the wrapped status listener so the bridge can stand in where script code expects
         * the original SDK object.
         */
        @Override
        public final Object getValue() {
            int step = input + 3;
            goal = step % 128;
            HeyzapAds.OnStatusListener onStatusListener = listener;
            int nextStep = input + 31;
            goal = nextStep % 128;
            return onStatusListener;
        }

        private int statusHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Builds a fresh map on every call, with 14 named functions: lookups that turn strings into
     * SDK enum constants, getters over AdImpressionData, AdModel and HeyzapAds.config, and
     * factories for the three listener bridges. The keys are decoded from table slices 217 to 440;
     * InneractiveAdapter adds its entries to the map returned here.
     */
    @Override
    Map<String, ScriptBridge.NativeFunction> getFunctions() {
        Map<String, ScriptBridge.NativeFunction> map = new HashMap<>();
        // String to Constants.AdUnit. Uses the same hash-then-equals pattern as findType, with
        // input names from table slices 461 to 511.
        map.put(decode(217, 17, '\0').intern(), new ScriptBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallHandler bridgeContext) {
                // Each function takes its input from list.get(0); an empty list throws
                // IndexOutOfBoundsException, and a null string fails at hashCode.
                String str = (String) list.get(0);
                int index = -1;
                switch (str.hashCode()) {
                    case -1999289321:
                        if (str.equals(decode(491, 6, '\0').intern())) {
                            int step = counter + 63;
                            scratch = step % 128;
                            index = 3;
                        }
                        break;
                    case -1372958932:
                        if (str.equals(decode(479, 12, '\u68ae').intern())) {
                            int step = scratch + 117;
                            counter = step % 128;
                            index = step % 2 == 0 ? 3 : 2;
                        }
                        break;
                    case -124225846:
                        if (str.equals(decode(467, 12, '\udb59').intern())) {
                            index = 1;
                        }
                        break;
                    case 81665115:
                        if (str.equals(decode(506, 5, '\u8708').intern())) {
                            int step = scratch + 15;
                            counter = step % 128;
                            index = step % 2 == 0 ? 2 : 5;
                        }
                        break;
                    case 437202438:
                        if (str.equals(decode(497, 9, '\ufb21').intern())) {
                            int step = scratch + 125;
                            counter = step % 128;
                            index = 4;
                        }
                        break;
                    case 1951953708:
                        if (str.equals(decode(461, 6, '\ufda7').intern())) {
                            index = 0;
                        }
                        break;
                    default:
                        break;
                }
                switch (index) {
                    case 0:
                        return Constants.AdUnit.BANNER;
                    case 1:
                        return Constants.AdUnit.INCENTIVIZED;
                    case 2:
                        return Constants.AdUnit.INTERSTITIAL;
                    case 3:
                        return Constants.AdUnit.NATIVE;
                    case 4:
                        return Constants.AdUnit.OFFERWALL;
                    case 5:
                        return Constants.AdUnit.VIDEO;
                    // Any string that matched no case, or matched but left index outside 0..5,
                    // returns AdUnit.UNKNOWN instead of null, so callers always get a constant.
                    default:
                        return Constants.AdUnit.UNKNOWN;
                }
            }
        });
        // String to AdImpressionData.PricingType. It has two candidate names; hash 655953688 with
        // the name from slice 452 gives Predicted, and hash 1449951894 with the name from slice
        // 440 picks index 0 or 1 from the counter's parity.
        map.put(decode(234, 18, '\0').intern(), new ScriptBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallHandler bridgeContext) {
                String str = (String) list.get(0);
                int step = counter + 75;
                scratch = step % 128;
                int index = -1;
                int hashCode = str.hashCode();
                if (hashCode != 655953688) {
                    if (hashCode == 1449951894 && str.equals(decode(440, 12, '\u09c9').intern())) {
                        int nextStep = counter + 65;
                        scratch = nextStep % 128;
                        index = nextStep % 2 == 0 ? 0 : 1;
                    }
                } else if (str.equals(decode(452, 9, '\0').intern())) {
                    index = 1;
                }
                if (index == 0) {
                    return AdImpressionData.PricingType.Programmatic;
                }
                if (index == 1) {
                    return AdImpressionData.PricingType.Predicted;
                }
                // Unmatched strings fall through to PricingType.Unknown, so this lookup, like the
                // AdUnit one, never returns null.
                AdImpressionData.PricingType type = AdImpressionData.PricingType.Unknown;
                int lastStep = scratch + 63;
                counter = lastStep % 128;
                if (lastStep % 2 == 0) {
                    ((HeyzapMediationAdapter) null).superHashCode();
                }
                return type;
            }
        });
        // String to Constants.CreativeType. Five of its six names are the same decoded slices as
        // in the AdUnit lookup (461, 467, 491, 497, 506), so a shared name maps to the matching
        // constant in each enum.
        map.put(decode(252, 19, '\ue051').intern(), new ScriptBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallHandler bridgeContext) {
                String str = (String) list.get(0);
                int step = counter + 37;
                scratch = step % 128;
                int index = -1;
                int hashCode = str.hashCode();
                if (step % 2 != 0) {
                    ((HeyzapMediationAdapter) null).superHashCode();
                }
                switch (hashCode) {
                    case 1951953708:
                        if (str.equals(decode(461, 6, '\ufda7').intern())) {
                            index = 1;
                        }
                        break;
                    case 437202438:
                        if (str.equals(decode(497, 9, '\ufb21').intern())) {
                            index = 4;
                        }
                        break;
                    case 81665115:
                        if (str.equals(decode(506, 5, '\u8708').intern())) {
                            int nextStep = counter + 25;
                            scratch = nextStep % 128;
                            index = 5;
                        }
                        break;
                    case -124225846:
                        if (str.equals(decode(467, 12, '\udb59').intern())) {
                            index = 2;
                        }
                        break;
                    // The slice at 511 appears only here and yields CreativeType.STATIC, the one
                    // creative type with no AdUnit counterpart.
                    case -1839152530:
                        if (str.equals(decode(511, 6, '\0').intern())) {
                            int nextStep = counter + 35;
                            scratch = nextStep % 128;
                            index = 0;
                        }
                        break;
                    case -1999289321:
                        if (str.equals(decode(491, 6, '\0').intern())) {
                            int nextStep = counter + 89;
                            scratch = nextStep % 128;
                            index = 3;
                        }
                        break;
                    default:
                        break;
                }
                switch (index) {
                    case 0:
                        return Constants.CreativeType.STATIC;
                    case 1:
                        return Constants.CreativeType.BANNER;
                    case 2:
                        return Constants.CreativeType.INCENTIVIZED;
                    case 3:
                        return Constants.CreativeType.NATIVE;
                    case 4:
                        return Constants.CreativeType.OFFERWALL;
                    case 5:
                        return Constants.CreativeType.VIDEO;
                    default:
                        // Unmatched strings give CreativeType.UNKNOWN rather than null.
                        return Constants.CreativeType.UNKNOWN;
                }
            }
        });
        // Reads the pricing value from an AdImpressionData argument and returns it boxed as a
        // Double so it fits the Object return type.
        map.put(decode(271, 15, '\u1bcb').intern(), new ScriptBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallHandler bridgeContext) {
                AdImpressionData adImpressionData = (AdImpressionData) list.get(0);
                int step = scratch + 47;
                counter = step % 128;
                double pricingValue;
                if (step % 2 == 0) {
                    pricingValue = adImpressionData.getPricingValue();
                    int length = ((Object[]) null).length;
                } else {
                    pricingValue = adImpressionData.getPricingValue();
                }
                return Double.valueOf(pricingValue);
            }
        });
        // Returns AdModel.getCreativeType() as a raw string; the CreativeType lookup above can
        // turn it into a constant.
        map.put(decode(286, 15, '\0').intern(), new ScriptBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallHandler bridgeContext) {
                AdModel adModel = (AdModel) list.get(0);
                int step = scratch + 43;
                counter = step % 128;
                String creativeType = adModel.getCreativeType();
                int nextStep = counter + 99;
                scratch = nextStep % 128;
                if (nextStep % 2 == 0) {
                    return creativeType;
                }
                ((HeyzapMediationAdapter) null).superHashCode();
                return creativeType;
            }
        });
        // Returns the tag string of the AdModel in list.get(0).
        map.put(decode(301, 6, '\0').intern(), new ScriptBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallHandler bridgeContext) {
                AdModel adModel = (AdModel) list.get(0);
                int step = counter + 17;
                scratch = step % 128;
                String tag = adModel.getTag();
                int nextStep = scratch + 117;
                counter = nextStep % 128;
                if (nextStep % 2 != 0) {
                    return tag;
                }
                int trap = 95 / 0;
                return tag;
            }
        });
        // Returns the AdModel's AdUnit constant directly, with no string lookup.
        map.put(decode(307, 9, '\u5613').intern(), new ScriptBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallHandler bridgeContext) {
                AdModel adModel = (AdModel) list.get(0);
                int step = counter + 93;
                scratch = step % 128;
                int marker = step % 2 != 0 ? 53 : 83;
                Constants.AdUnit adUnit = adModel.getAdUnit();
                if (marker != 83) {
                    int trap = 28 / 0;
                }
                return adUnit;
            }
        });
        // Returns the game package string reported by the AdModel.
        map.put(decode(316, 14, '\u5b14').intern(), new ScriptBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallHandler bridgeContext) {
                AdModel adModel = (AdModel) list.get(0);
                int step = counter + 81;
                scratch = step % 128;
                int marker = step % 2 != 0 ? 53 : 96;
                String gamePackage = adModel.getGamePackage();
                if (marker == 53) {
                    ((HeyzapMediationAdapter) null).superHashCode();
                }
                int nextStep = scratch + 39;
                counter = nextStep % 128;
                if (nextStep % 2 != 0) {
                    return gamePackage;
                }
                int trap = 91 / 0;
                return gamePackage;
            }
        });
        // Reads actionUrl as a public field of AdModel rather than through a getter.
        map.put(decode(330, 12, '\0').intern(), new ScriptBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallHandler bridgeContext) {
                AdModel adModel = (AdModel) list.get(0);
                int step = counter + 57;
                scratch = step % 128;
                String actionUrl = adModel.actionUrl;
                int nextStep = counter + 55;
                scratch = nextStep % 128;
                if (nextStep % 2 == 0) {
                    return actionUrl;
                }
                ((HeyzapMediationAdapter) null).superHashCode();
                return actionUrl;
            }
        });
        // Factory: wraps the AdActionListener in list.get(0) in a new ActionListenerBridge bound
        // to this call's CallHandler. A null element is accepted, and the bridge then only
        // reports.
        map.put(decode(342, 24, '\u0279').intern(), new ScriptBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallHandler bridgeContext) {
                ActionListenerBridge actionListenerBridge = new ActionListenerBridge((AbstractActivity.AdActionListener) list.get(0), bridgeContext, (byte) 0);
                int step = scratch + 95;
                counter = step % 128;
                if (step % 2 != 0) {
                    return actionListenerBridge;
                }
                int length = ((Object[]) null).length;
                return actionListenerBridge;
            }
        });
        // Factory for StatusListenerBridge; the cast fails with ClassCastException if the argument
        // is not an OnStatusListener.
        map.put(decode(366, 24, '\ucd83').intern(), new ScriptBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallHandler bridgeContext) {
                StatusListenerBridge statusListenerBridge = new StatusListenerBridge((HeyzapAds.OnStatusListener) list.get(0), bridgeContext, (byte) 0);
                int step = scratch + 97;
                counter = step % 128;
                if (step % 2 == 0) {
                    int trap = 86 / 0;
                    return statusListenerBridge;
                }
                return statusListenerBridge;
            }
        });
        // Factory for BannerListenerBridge, bound to the CallHandler of this call.
        map.put(decode(390, 22, '\u6267').intern(), new ScriptBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallHandler bridgeContext) {
                BannerListenerBridge bannerListenerBridge = new BannerListenerBridge((HeyzapAds.BannerListener) list.get(0), bridgeContext, (byte) 0);
                int step = counter + 21;
                scratch = step % 128;
                if (step % 2 == 0) {
                    return bannerListenerBridge;
                }
                int length = ((Object[]) null).length;
                return bannerListenerBridge;
            }
        });
        // Takes no arguments and reads publisherId from the static HeyzapAds.config, so it
        // reflects whatever configuration the SDK holds at call time.
        map.put(decode(412, 14, '\ucfe2').intern(), new ScriptBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallHandler bridgeContext) {
                int step = counter + 117;
                scratch = step % 128;
                String publisherId = HeyzapAds.config.publisherId;
                int nextStep = scratch + 93;
                counter = nextStep % 128;
                if (nextStep % 2 != 0) {
                    return publisherId;
                }
                ((HeyzapMediationAdapter) null).superHashCode();
                return publisherId;
            }
        });
        // Returns the PricingType enum of the given AdImpressionData, which spares the caller a
        // string round trip through the lookup at 755.
        map.put(decode(426, 14, '\0').intern(), new ScriptBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallHandler bridgeContext) {
                AdImpressionData adImpressionData = (AdImpressionData) list.get(0);
                int step = counter + 11;
                scratch = step % 128;
                int marker = step % 2 != 0 ? 31 : 58;
                AdImpressionData.PricingType pricingType = adImpressionData.getPricingType();
                if (marker != 58) {
                    int length = ((Object[]) null).length;
                }
                return pricingType;
            }
        });
        int step = scratch + 109;
        counter = step % 128;
        // The map is a new HashMap owned by the caller, so InneractiveAdapter can add entries to
        // it without touching other instances.
        return map;
    }

    /**
     * Wraps a HeyzapAds.BannerListener: error, load and click callbacks report the BannerAdView,
     * plus the BannerError for errors, through dispatch, then forward to the wrapped listener if
     * present.
     */
    class BannerListenerBridge implements HeyzapAds.BannerListener, ValueProvider {

        /**
         * charKey and sung are never assigned in this class, so they stay at their defaults of
         * zero. sing and sang are step counters, and longKey is XORed into every decoded char.
         */
        private static char charKey;
        private static int sing = 1;
        private static int sang;
        private static int sung;
        private static long longKey = -7013893147678321197L;
        private HeyzapMediationAdapter adapter = HeyzapMediationAdapter.this;
        private HeyzapAds.BannerListener listener;
        private CallHandler context;

        BannerListenerBridge(HeyzapAds.BannerListener bannerListener, CallHandler bridgeContext, byte b) {
            this(bannerListener, bridgeContext);
        }

        private BannerListenerBridge(HeyzapAds.BannerListener bannerListener, CallHandler bridgeContext) {
            this.listener = bannerListener;
            this.context = bridgeContext;
        }

        /**
         * Decodes data char by char against a working state built from copies of seed and state.
         * seed needs at least 4 chars, because (j + 3) % 4 reaches index 3, and state at least 3,
         * because index 2 is adjusted. Both must be non-null, since they are cloned without
         * checks.
         */
        private static String decodeBannerEvent(String seed, String state, String data, char mask, int delta) {
            int step = sing + 113;
            sang = step % 128;
            char[] charArray = null;
            if (data != null) {
                int nextStep = sing + 19;
                sang = nextStep % 128;
                if (nextStep % 2 == 0) {
                    charArray = data.toCharArray();
                } else {
                    charArray = data.toCharArray();
                    int trap = 76 / 0;
                }
            }
            char[] charArray2 = null;
            if (state != null) {
                int nextStep = sang + 63;
                sing = nextStep % 128;
                charArray2 = state.toCharArray();
            }
            char[] charArray3 = null;
            if (seed != null) {
                int nextStep = sang + 29;
                sing = nextStep % 128;
                charArray3 = seed.toCharArray();
                int lastStep = sing + 91;
                sang = lastStep % 128;
            }
            // The clones keep this call's working state apart from the arrays passed in, so
            // CipherMix.mix can change the copies freely.
            char[] copyOf = charArray3.clone();
            char[] copyOf2 = charArray2.clone();
            // mask is XORed into the first seed char and delta is added to the third state char
            // before decoding; callers use these two values to get different names from the same
            // inputs.
            copyOf[0] = (char) (mask ^ copyOf[0]);
            copyOf2[2] += (char) delta;
            int length = charArray.length;
            char[] result = new char[length];
            for (int j = 0; j < length; j++) {
                int loopStep = sang + 25;
                sing = loopStep % 128;
                // The state is mixed before each char is produced, so char j depends on all j + 1
                // mix steps done so far.
                CipherMix.mix(copyOf, copyOf2, j);
                // The seed index cycles through 3, 0, 1, 2: j = 0 reads copyOf[3], j = 1 reads
                // copyOf[0], and j = 4 comes back to copyOf[3].
                result[j] = (char) (int) (charArray[j] ^ copyOf[(j + 3) % 4] ^ longKey ^ sung ^ charKey);
            }
            return new String(result);
        }

        /**
         * Reports a banner error with both the view and the error object, then forwards them to a
         * non-null listener.
         */
        @Override
        public void onAdError(BannerAdView bannerAdView, HeyzapAds.BannerError bannerError) {
            int step = sang + 23;
            sing = step % 128;
            adapter.dispatch(this, context,
                    decodeBannerEvent("", "",
                    "",
                    '\0', 0).intern(), bannerAdView, bannerError);
            if (listener != null) {
                int nextStep = sang + 123;
                sing = nextStep % 128;
                if (nextStep % 2 == 0) {
                    listener.onAdError(bannerAdView, bannerError);
                    int length = ((Object[]) null).length;
                } else {
                    listener.onAdError(bannerAdView, bannerError);
                }
            }
        }

        /**
         * Reports a banner load with the view; the name uses the same inputs as onAdError but a
         * different delta, which changes state[2] before decoding.
         */
        @Override
        public void onAdLoaded(BannerAdView bannerAdView) {
            int step = sang + 69;
            sing = step % 128;
            adapter.dispatch(this, context,
                    decodeBannerEvent("", "",
                    "",
                    '\0', -655079994).intern(), bannerAdView);
            if (listener != null) {
                int nextStep = sing + 113;
                sang = nextStep % 128;
                if (nextStep % 2 == 0) {
                    listener.onAdLoaded(bannerAdView);
                } else {
                    listener.onAdLoaded(bannerAdView);
                    int trap = 34 / 0;
                }
            }
            int lastStep = sing + 113;
            sang = lastStep % 128;
            if (lastStep % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        /**
         * Reports a banner click; here the mask, not the delta, differs from onAdError.
         */
        @Override
        public void onAdClicked(BannerAdView bannerAdView) {
            adapter.dispatch(this, context,
                    decodeBannerEvent("", "",
                    "",
                    '\u5b33', 0).intern(), bannerAdView);
            if (listener != null) {
                int step = sang + 113;
                sing = step % 128;
                int marker = step % 2 == 0 ? 1 : 0;
                listener.onAdClicked(bannerAdView);
                if (marker != 0) {
                    int length = ((Object[]) null).length;
                }
            }
            int nextStep = sing + 119;
            sang = nextStep % 128;
        }

        /**
         * Returns the wrapped banner listener as the bridge's value.
         */
        @Override
        public final Object getValue() {
            int step = sang + 89;
            sing = step % 128;
            HeyzapAds.BannerListener bannerListener;
            if (step % 2 != 0) {
                bannerListener = listener;
            } else {
                bannerListener = listener;
                ((BannerListenerBridge) null).bannerHashCode();
            }
            int nextStep = sing + 57;
            sang = nextStep % 128;
            if (nextStep % 2 == 0) {
                return bannerListener;
            }
            ((BannerListenerBridge) null).bannerHashCode();
            return bannerListener;
        }

        private int bannerHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Extends the base adapter with Inneractive SDK classes and getters. findType checks its own
     * 21 names first and hands anything else to the base. getFunctions starts from the base map
     * and adds 12 entries, including factories for its two bridge classes. It has its own char
     * table, key and counters.
     */
    public static final class InneractiveAdapter extends HeyzapMediationAdapter {
        private static int adapterCounter = 1;
        private static int adapterScratch;
        // Packed string table, read by decodeInneractive().
        private static char[] adapterTable;
        /**
         * XOR key for decodeInneractive, used in the same way as tableKey in the base class.
         */
        private static long key;

        static {
            // Loads 709 chars. findType's names use slices 0 to 477 and getFunctions' keys use 477
            // to 709, which fill the table exactly.
            try {
                char[] cs = new char[709];
                ByteBuffer.wrap(""
                        .getBytes("")).asCharBuffer().get(cs, 0, 709);
                adapterTable = cs;
                key = 2283970080208441168L;
            } catch (Throwable undeclared) {
                throw rethrowUnchecked(undeclared);
            }
        }

        /**
         * T is inferred as an unchecked type at the call site, so the cast lets a checked
         * Throwable escape without being declared. The RuntimeException return type lets callers
         * write throw, so the compiler sees the path end.
         */
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Same two-stage lookup as the base findType, over Inneractive and Heyzap class names from
         * adapterTable.
         */
        @Override
        final Class findType(String s) {
            int index = -1;
            switch (s.hashCode()) {
                case -2005361359:
                    if (s.equals(decodeInneractive(452, 25, '\0').intern())) {
                        index = 20;
                    }
                    break;
                case -1751837367:
                    if (s.equals(decodeInneractive(196, 31, '\uc5df').intern())) {
                        index = 11;
                    }
                    break;
                case -1642705440:
                    if (s.equals(decodeInneractive(430, 22, '\0').intern())) {
                        index = 19;
                    }
                    break;
                case -1271955667:
                    if (s.equals(decodeInneractive(347, 19, '\uc40b').intern())) {
                        index = 16;
                    }
                    break;
                case -1205203919:
                    if (s.equals(decodeInneractive(255, 43, '\0').intern())) {
                        index = 13;
                    }
                    break;
                case -868071883:
                    if (s.equals(decodeInneractive(318, 29, '\u990a').intern())) {
                        index = 15;
                    }
                    break;
                case -312786562:
                    if (s.equals(decodeInneractive(162, 34, '\ub00f').intern())) {
                        index = 10;
                    }
                    break;
                case -263018980:
                    if (s.equals(decodeInneractive(91, 11, '\u104b').intern())) {
                        int step = adapterCounter + 47;
                        adapterScratch = step % 128;
                        index = step % 2 != 0 ? 55 : 6;
                    }
                    break;
                case 114221977:
                    if (s.equals(decodeInneractive(227, 28, '\0').intern())) {
                        index = 12;
                    }
                    break;
                case 294386593:
                    if (s.equals(decodeInneractive(102, 17, '\u03e1').intern())) {
                        index = 7;
                    }
                    break;
                case 298071642:
                    if (s.equals(decodeInneractive(12, 31, '\0').intern())) {
                        index = 1;
                    }
                    break;
                case 308060116:
                    if (s.equals(decodeInneractive(0, 12, '\0').intern())) {
                        index = 0;
                    }
                    break;
                case 320151695:
                    if (s.equals(decodeInneractive(57, 14, '\0').intern())) {
                        int step = adapterScratch + 125;
                        adapterCounter = step % 128;
                        index = 3;
                    }
                    break;
                case 598324252:
                    if (s.equals(decodeInneractive(119, 25, '\0').intern())) {
                        int step = adapterCounter + 99;
                        adapterScratch = step % 128;
                        index = step % 2 != 0 ? 43 : 8;
                    }
                    break;
                case 686405446:
                    if (s.equals(decodeInneractive(366, 41, '\0').intern())) {
                        int step = adapterScratch + 33;
                        adapterCounter = step % 128;
                        index = step % 2 != 0 ? 17 : 35;
                    }
                    break;
                case 809010015:
                    if (s.equals(decodeInneractive(407, 23, '\ub7f4').intern())) {
                        index = 18;
                    }
                    break;
                case 871343538:
                    if (s.equals(decodeInneractive(78, 13, '\0').intern())) {
                        index = 5;
                    }
                    break;
                case 986039922:
                    if (s.equals(decodeInneractive(298, 20, '\u7d98').intern())) {
                        int step = adapterCounter + 1;
                        adapterScratch = step % 128;
                        index = 14;
                    }
                    break;
                case 1350223911:
                    if (s.equals(decodeInneractive(144, 18, '\0').intern())) {
                        index = 9;
                    }
                    break;
                case 2056771757:
                    if (s.equals(decodeInneractive(43, 14, '\0').intern())) {
                        index = 2;
                    }
                    break;
                case 2117435870:
                    if (s.equals(decodeInneractive(71, 7, '\0').intern())) {
                        int step = adapterScratch + 97;
                        adapterCounter = step % 128;
                        index = 4;
                    }
                    break;
                default:
                    break;
            }
            // Cases 0 and 1 both give BannerAdView, and 16 and 17 both give InterstitialWebView,
            // so two different names can resolve to one class.
            switch (index) {
                case 0:
                case 1:
                    return BannerAdView.class;
                case 2:
                    return IncentivizedAd.class;
                case 3:
                    return InterstitialAd.class;
                case 4:
                    return VideoAd.class;
                case 5:
                    return HeyzapAds.BannerOptions.class;
                case 6:
                    return HeyzapAds.BannerError.class;
                case 7:
                    return InneractiveAdSpot.class;
                case 8:
                    return InneractiveUnitController.class;
                case 9:
                    return ExchangeAdResponse.class;
                case 10:
                    return InneractiveInternalBrowserActivity.class;
                case 11:
                    return InneractiveFullscreenAdActivity.class;
                case 12:
                    return InneractiveContentController.class;
                case 13:
                    return InneractiveFullscreenVideoContentController.class;
                case 14:
                    return VideoContentListener.class;
                case 15:
                    return ExchangeAdResponseInneractive.class;
                case 16:
                case 17:
                    return InterstitialWebView.class;
                case 18:
                    return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
                case 19:
                    return VideoListenerBridge.class;
                case 20:
                    return InternalBrowserBridge.class;
                // The default goes to the base findType with the same string, so base names stay
                // resolvable. An index from this class's own cases that has no entry here also
                // ends up in the base lookup.
                default:
                    return super.findType(s);
            }
        }

        /**
         * Rebuilds count chars from adapterTable starting at offset, one XOR per char; the String
         * is new on each call.
         */
        private static String decodeInneractive(int offset, int count, char salt) {
            int step = adapterScratch + 41;
            adapterCounter = step % 128;
            char[] chars;
            int j;
            if (step % 2 != 0) {
                chars = new char[count];
                j = 0;
            } else {
                chars = new char[count];
                j = 1;
            }
            for (; j < count; j++) {
                // For j = 0 the key term is zero, so the char is adapterTable[offset] ^ salt. At j
                // = 1 the low 16 bits of key are mixed in as well.
                chars[j] = (char) (int) (adapterTable[offset + j] ^ j * key ^ salt);
            }
            String s = new String(chars);
            int nextStep = adapterCounter + 39;
            adapterScratch = nextStep % 128;
            if (nextStep % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return s;
        }

        /**
         * Starts from the base map, so all 14 base functions stay available. A put with a key that
         * is already present would replace the base entry.
         */
        @Override
        final Map<String, ScriptBridge.NativeFunction> getFunctions() {
            Map<String, ScriptBridge.NativeFunction> functions = super.getFunctions();
            // Returns the ad content object of the InneractiveAdSpot in list.get(0).
            functions.put(decodeInneractive(477, 12, '\u2f5a').intern(), new ScriptBridge.NativeFunction() {
                @Override
                public final Object call(List<Object> list, CallHandler bridgeContext) {
                    InneractiveAdSpot adSpot = (InneractiveAdSpot) list.get(0);
                    int step = adapterScratch + 117;
                    adapterCounter = step % 128;
                    int marker = step % 2 == 0 ? 1 : 70;
                    com.fyber.inneractive.sdk.c.f adContent = adSpot.getAdContent();
                    if (marker == 1) {
                        int trap = 96 / 0;
                    }
                    int nextStep = adapterCounter + 115;
                    adapterScratch = nextStep % 128;
                    return adContent;
                }
            });
            // Reports whether the spot's current ad content is a video, boxed as a Boolean; a spot
            // with no content fails at isVideoAd.
            functions.put(decodeInneractive(489, 9, '\ue80b').intern(), new ScriptBridge.NativeFunction() {
                @Override
                public final Object call(List<Object> list, CallHandler bridgeContext) {
                    InneractiveAdSpot adSpot = (InneractiveAdSpot) list.get(0);
                    int step = adapterCounter + 5;
                    adapterScratch = step % 128;
                    boolean videoAd = adSpot.getAdContent().isVideoAd();
                    int nextStep = adapterScratch + 81;
                    adapterCounter = nextStep % 128;
                    return Boolean.valueOf(videoAd);
                }
            });
            // Returns the unit controller currently selected on the given ad spot.
            functions.put(decodeInneractive(498, 25, '\0').intern(), new ScriptBridge.NativeFunction() {
                @Override
                public final Object call(List<Object> list, CallHandler bridgeContext) {
                    InneractiveAdSpot adSpot = (InneractiveAdSpot) list.get(0);
                    int step = adapterCounter + 23;
                    adapterScratch = step % 128;
                    InneractiveUnitController inneractiveUnitController = adSpot.getSelectedUnitController();
                    int nextStep = adapterCounter + 63;
                    adapterScratch = nextStep % 128;
                    if (nextStep % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    return inneractiveUnitController;
                }
            });
            // Returns the click-through URL of the spot's ad content.
            functions.put(decodeInneractive(523, 18, '\0').intern(), new ScriptBridge.NativeFunction() {
                @Override
                public final Object call(List<Object> list, CallHandler bridgeContext) {
                    InneractiveAdSpot adSpot = (InneractiveAdSpot) list.get(0);
                    int step = adapterCounter + 65;
                    adapterScratch = step % 128;
                    String clickThroughUrl = adSpot.getAdContent().getClickThroughUrl();
                    int nextStep = adapterCounter + 119;
                    adapterScratch = nextStep % 128;
                    if (nextStep % 2 != 0) {
                        int trap = 81 / 0;
                    }
                    return clickThroughUrl;
                }
            });
            // Goes the other way from 1427: from a unit controller back to its InneractiveAdSpot.
            functions.put(decodeInneractive(541, 9, '\0').intern(), new ScriptBridge.NativeFunction() {
                @Override
                public final Object call(List<Object> list, CallHandler bridgeContext) {
                    InneractiveUnitController controller = (InneractiveUnitController) list.get(0);
                    int step = adapterScratch + 121;
                    adapterCounter = step % 128;
                    int marker = step % 2 == 0 ? 0 : 1;
                    InneractiveAdSpot adSpot = controller.getAdSpot();
                    if (marker == 0) {
                        int trap = 78 / 0;
                    }
                    int nextStep = adapterScratch + 3;
                    adapterCounter = nextStep % 128;
                    if (nextStep % 2 != 0) {
                        return adSpot;
                    }
                    int length = ((Object[]) null).length;
                    return adSpot;
                }
            });
            // Returns the events listener attached to the given unit controller.
            functions.put(decodeInneractive(550, 17, '\uc8fd').intern(), new ScriptBridge.NativeFunction() {
                @Override
                public final Object call(List<Object> list, CallHandler bridgeContext) {
                    InneractiveUnitController controller = (InneractiveUnitController) list.get(0);
                    int step = adapterScratch + 55;
                    adapterCounter = step % 128;
                    InneractiveUnitController.EventsListener eventsListener = controller.getEventsListener();
                    int nextStep = adapterCounter + 117;
                    adapterScratch = nextStep % 128;
                    if (nextStep % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    return eventsListener;
                }
            });
            // Returns the content controller the unit controller has selected.
            functions.put(decodeInneractive(567, 28, '\0').intern(), new ScriptBridge.NativeFunction() {
                @Override
                public final Object call(List<Object> list, CallHandler bridgeContext) {
                    InneractiveUnitController controller = (InneractiveUnitController) list.get(0);
                    int step = adapterScratch + 77;
                    adapterCounter = step % 128;
                    int marker = step % 2 == 0 ? 99 : 97;
                    InneractiveContentController inneractiveContentController = controller.getSelectedContentController();
                    if (marker == 99) {
                        ((InneractiveAdapter) null).inneractiveHashCode();
                    }
                    return inneractiveContentController;
                }
            });
            // Returns the root ViewGroup of a fullscreen ad activity, giving script code access to
            // the views it shows.
            functions.put(decodeInneractive(595, 9, '\udacc').intern(), new ScriptBridge.NativeFunction() {
                @Override
                public final Object call(List<Object> list, CallHandler bridgeContext) {
                    InneractiveFullscreenAdActivity activity = (InneractiveFullscreenAdActivity) list.get(0);
                    int step = adapterCounter + 97;
                    adapterScratch = step % 128;
                    ViewGroup viewGroup = activity.getLayout();
                    int nextStep = adapterScratch + 91;
                    adapterCounter = nextStep % 128;
                    if (nextStep % 2 != 0) {
                        return viewGroup;
                    }
                    ((InneractiveAdapter) null).inneractiveHashCode();
                    return viewGroup;
                }
            });
            // The only setter here: takes a content controller and a listener as two list
            // elements, installs the listener and returns null. It is how a bridge created by a
            // factory below can be put in place of the original listener.
            functions.put(decodeInneractive(604, 17, '\u15cd').intern(), new ScriptBridge.NativeFunction() {
                @Override
                public final Object call(List<Object> list, CallHandler bridgeContext) {
                    InneractiveContentController controller = (InneractiveContentController) list.get(0);
                    InneractiveContentController.EventsListener eventsListener = (InneractiveContentController.EventsListener) list.get(1);
                    int step = adapterScratch + 49;
                    adapterCounter = step % 128;
                    int marker = step % 2 == 0 ? 1 : 0;
                    controller.setEventsListener(eventsListener);
                    if (marker == 1) {
                        int length = ((Object[]) null).length;
                    }
                    return null;
                }
            });
            // The cast assumes the controller's listener is a VideoContentListener; any other
            // listener type throws ClassCastException.
            functions.put(decodeInneractive(621, 29, '\0').intern(), new ScriptBridge.NativeFunction() {
                @Override
                public final Object call(List<Object> list, CallHandler bridgeContext) {
                    InneractiveFullscreenVideoContentController controller = (InneractiveFullscreenVideoContentController) list.get(0);
                    int step = adapterScratch + 103;
                    adapterCounter = step % 128;
                    VideoContentListener videoContentListener = (VideoContentListener) controller.getEventsListener();
                    int nextStep = adapterScratch + 81;
                    adapterCounter = nextStep % 128;
                    if (nextStep % 2 != 0) {
                        return videoContentListener;
                    }
                    int length = ((Object[]) null).length;
                    return videoContentListener;
                }
            });
            // Factory: wraps a VideoContentListener in a VideoListenerBridge bound to this call's
            // CallHandler.
            functions.put(decodeInneractive(650, 28, '\0').intern(), new ScriptBridge.NativeFunction() {
                @Override
                public final Object call(List<Object> list, CallHandler bridgeContext) {
                    VideoListenerBridge videoListenerBridge = new VideoListenerBridge((VideoContentListener) list.get(0), bridgeContext, (byte) 0);
                    int step = adapterCounter + 123;
                    adapterScratch = step % 128;
                    if (step % 2 == 0) {
                        return videoListenerBridge;
                    }
                    int trap = 11 / 0;
                    return videoListenerBridge;
                }
            });
            // Factory for InternalBrowserBridge around an InternalBrowserListener.
            functions.put(decodeInneractive(678, 31, '\u78d8').intern(), new ScriptBridge.NativeFunction() {
                @Override
                public final Object call(List<Object> list, CallHandler bridgeContext) {
                    InternalBrowserBridge internalBrowserBridge = new InternalBrowserBridge((InneractiveInternalBrowserActivity.InternalBrowserListener) list.get(0), bridgeContext, (byte) 0);
                    int step = adapterCounter + 29;
                    adapterScratch = step % 128;
                    if (step % 2 == 0) {
                        return internalBrowserBridge;
                    }
                    ((InneractiveAdapter) null).inneractiveHashCode();
                    return internalBrowserBridge;
                }
            });
            int step = adapterScratch + 29;
            adapterCounter = step % 128;
            if (step % 2 == 0) {
                ((InneractiveAdapter) null).inneractiveHashCode();
            }
            // The same map from super.getFunctions(), now with both sets of entries.
            return functions;
        }

        /**
         * The only public way in; it goes through the byte-tagged base constructor, which reaches
         * ScriptBridge with s and iAgent.
         */
        public InneractiveAdapter(String s, IAgent iAgent) {
            super(s, iAgent, (byte) 0);
        }

        /**
         * Wraps an InternalBrowserListener: both callbacks report through dispatch with an empty
         * argument array and then forward to the wrapped listener if present.
         */
        class InternalBrowserBridge implements InneractiveInternalBrowserActivity.InternalBrowserListener, ValueProvider {

            /**
             * Step counters for this bridge; browserKey is the key that decodeBrowserEvent clones
             * before each use.
             */
            private static int browserCounter = 1;
            private static int browserScratch;
            private static int[] browserKey = {};
            private InneractiveAdapter adapter = InneractiveAdapter.this;
            private InneractiveInternalBrowserActivity.InternalBrowserListener listener;
            private CallHandler context;

            InternalBrowserBridge(InneractiveInternalBrowserActivity.InternalBrowserListener internalBrowserListener, CallHandler bridgeContext, byte b) {
                this(internalBrowserListener, bridgeContext);
            }

            private InternalBrowserBridge(InneractiveInternalBrowserActivity.InternalBrowserListener internalBrowserListener, CallHandler bridgeContext) {
                this.listener = internalBrowserListener;
                this.context = bridgeContext;
            }

            /**
             * Decodes packed ints into text: each pair of ints gives a 4-char block, which
             * BlockCipher.processBlock transforms in place with a clone of browserKey, and the
             * result is cut to length chars. data must have an even number of entries, since
             * data[j + 1] is read for each even j.
             */
            private static String decodeBrowserEvent(int[] data, int length) {
                int step = browserCounter + 41;
                browserScratch = step % 128;
                char[] block;
                char[] result;
                int[] blockKey;
                if (step % 2 == 0) {
                    block = new char[4];
                    result = new char[data.length << 1];
                    blockKey = browserKey.clone();
                } else {
                    block = new char[5];
                    result = new char[data.length * 0];
                    blockKey = browserKey.clone();
                }
                for (int j = 0; j < data.length; j += 2) {
                    int loopStep = browserScratch + 61;
                    browserCounter = loopStep % 128;
                    // Each int holds two chars, with the high 16 bits first and the low 16 bits
                    // second.
                    block[0] = (char) (data[j] >> 16);
                    block[1] = (char) data[j];
                    int next = j + 1;
                    block[2] = (char) (data[next] >> 16);
                    block[3] = (char) data[next];
                    BlockCipher.processBlock(block, blockKey, false);
                    // Int pair j becomes output chars 2j to 2j + 3; for example, j = 2 fills
                    // result[4..7].
                    int target = j << 1;
                    result[target] = block[0];
                    result[target + 1] = block[1];
                    result[target + 2] = block[2];
                    result[target + 3] = block[3];
                }
                // length cuts off any padding left in the last block, so the name can be shorter
                // than 2 * data.length.
                return new String(result, 0, length);
            }

            /**
             * Reports that the internal browser was dismissed and forwards it when a listener is
             * present.
             */
            @Override
            public void onInternalBrowserDismissed() {
                String event = decodeBrowserEvent(new int[]{}, 50).intern();
                adapter.dispatch(this, context, event, new Object[0]);
                if (listener != null) {
                    int step = browserScratch + 101;
                    browserCounter = step % 128;
                    listener.onInternalBrowserDismissed();
                    int nextStep = browserCounter + 119;
                    browserScratch = nextStep % 128;
                }
            }

            /**
             * Reports that the app went to the background while the internal browser was shown,
             * then forwards it.
             */
            @Override
            public void onApplicationInBackground() {
                String event = decodeBrowserEvent(new int[]{}, 49).intern();
                adapter.dispatch(this, context, event, new Object[0]);
                if (listener != null) {
                    int step = browserCounter + 47;
                    browserScratch = step % 128;
                    listener.onApplicationInBackground();
                }
                int nextStep = browserScratch + 75;
                browserCounter = nextStep % 128;
                if (nextStep % 2 == 0) {
                    int trap = 35 / 0;
                }
            }

            /**
             * Returns the wrapped browser listener as the bridge's value.
             */
            @Override
            public final Object getValue() {
                int step = browserCounter + 33;
                browserScratch = step % 128;
                InneractiveInternalBrowserActivity.InternalBrowserListener internalBrowserListener;
                if (step % 2 != 0) {
                    internalBrowserListener = listener;
                    int length = ((Object[]) null).length;
                } else {
                    internalBrowserListener = listener;
                }
                int nextStep = browserScratch + 5;
                browserCounter = nextStep % 128;
                return internalBrowserListener;
            }
        }

        /**
         * Wraps a VideoContentListener: completion, progress and player errors are reported
         * through dispatch and then forwarded when a listener is present.
         */
        class VideoListenerBridge implements VideoContentListener, ValueProvider {

            private static int text = 1;
            private static int coaster;
            /**
             * Subtracted from every decoded char; with the shift of 253 that all callers use, the
             * net change per char is +102, modulo 65536.
             */
            private static int coast = 151;
            private InneractiveAdapter adapter = InneractiveAdapter.this;
            private VideoContentListener listener;
            private CallHandler context;

            VideoListenerBridge(VideoContentListener videoContentListener, CallHandler bridgeContext, byte b) {
                this(videoContentListener, bridgeContext);
            }

            private VideoListenerBridge(VideoContentListener videoContentListener, CallHandler bridgeContext) {
                this.listener = videoContentListener;
                this.context = bridgeContext;
            }

            /**
             * Builds a name in three steps: shift each char, rotate the array left by rotation,
             * and reverse it if asked. data must be non-null with at least length chars, and
             * rotation must not exceed length.
             */
            private static String decodeVideoEvent(int shift, boolean reverse, String data, int length, int rotation) {
                char[] charArray = null;
                if (data != null) {
                    int step = coaster + 123;
                    text = step % 128;
                    if (step % 2 == 0) {
                        charArray = data.toCharArray();
                        ((VideoListenerBridge) null).videoHashCode();
                    } else {
                        charArray = data.toCharArray();
                    }
                }
                char[] chars = new char[length];
                int nextStep = text + 105;
                coaster = nextStep % 128;
                for (int j = 0; j < length; j++) {
                    chars[j] = (char) (charArray[j] + shift);
                    chars[j] -= coast;
                }
                // Example with length 32 and rotation 29: rest is 3, copy[0..28] moves to
                // chars[3..31] and copy[29..31] to chars[0..2]. So chars[k] = copy[(k + 29) % 32].
                if (rotation > 0) {
                    int rotateStep = text + 91;
                    coaster = rotateStep % 128;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                char[] result;
                // All callers here pass false, so the rotated chars are returned without reversal.
                if (reverse) {
                    int reverseStep = text + 93;
                    coaster = reverseStep % 128;
                    result = new char[length];
                    for (int j = 0; j < length; j++) {
                        result[j] = chars[length - j - 1];
                    }
                } else {
                    result = chars;
                }
                return new String(result);
            }

            /**
             * Reports video completion with an empty argument array and forwards it to a non-null
             * listener.
             */
            @Override
            public void onCompleted() {
                int step = text + 87;
                coaster = step % 128;
                adapter.dispatch(this, context,
                        decodeVideoEvent(253, false,
                        "",
                        32, 29).intern(), new Object[0]);
                if (listener != null) {
                    listener.onCompleted();
                }
                int nextStep = coaster + 15;
                text = nextStep % 128;
            }

            /**
             * Returns the wrapped video listener as the bridge's value.
             */
            @Override
            public final Object getValue() {
                int step = text + 107;
                coaster = step % 128;
                VideoContentListener videoContentListener = listener;
                int nextStep = text + 53;
                coaster = nextStep % 128;
                return videoContentListener;
            }

            /**
             * Reports progress with current and total boxed as Integers, then forwards the
             * original ints.
             */
            @Override
            public void onProgress(int current, int total) {
                int step = text + 107;
                coaster = step % 128;
                adapter.dispatch(this, context,
                        decodeVideoEvent(253, false,
                        "",
                        31, 12).intern(), Integer.valueOf(current), Integer.valueOf(total));
                if (listener != null) {
                    int innerStep = text + 125;
                    coaster = innerStep % 128;
                    if (innerStep % 2 != 0) {
                        listener.onProgress(current, total);
                        ((VideoListenerBridge) null).videoHashCode();
                    } else {
                        listener.onProgress(current, total);
                    }
                }
                int nextStep = text + 31;
                coaster = nextStep % 128;
                if (nextStep % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }

            /**
             * Reports a player error and forwards it when a listener is present.
             */
            @Override
            public void onPlayerError() {
                adapter.dispatch(this, context,
                        decodeVideoEvent(253, false,
                        "",
                        34, 11).intern(), new Object[0]);
                if (listener != null) {
                    int step = text + 11;
                    coaster = step % 128;
                    listener.onPlayerError();
                }
                int nextStep = text + 53;
                coaster = nextStep % 128;
            }

            private int videoHashCode() {
                return super.hashCode();
            }
        }

        private int inneractiveHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Decoder shared by the base findType and getFunctions. It rebuilds count chars from table
     * starting at offset and updates the shared counters on every loop pass.
     */
    private static String decode(int offset, int count, char salt) {
        char[] chars = new char[count];
        int j = 0;
        while (j < count) {
            int step = counter + 95;
            scratch = step % 128;
            if (step % 2 != 0) {
                chars[j] = (char) (int) (table[offset >>> j] / (j | tableKey) | salt);
                j += 19;
            } else {
                // Each char is the table entry XOR j * tableKey XOR salt, cut to 16 bits; for j =
                // 0 the key term is zero, so the char is table[offset] ^ salt.
                chars[j] = (char) (int) (table[offset + j] ^ j * tableKey ^ salt);
                j++;
            }
            int nextStep = counter + 61;
            scratch = nextStep % 128;
        }
        return new String(chars);
    }

    /**
     * Same trick as rethrowUnchecked: the generic cast lets a checked exception leave the base
     * class's static initializer without a throws clause, and the RuntimeException return type
     * lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
