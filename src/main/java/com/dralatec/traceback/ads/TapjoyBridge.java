package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import com.dralatec.traceback.IAgent;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.listener.MraidViewListener;
import com.tapjoy.mraid.listener.Player;
import com.tapjoy.mraid.util.MraidPlayer;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.BasicWebView;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TapjoyBridge extends ScriptBridge {

    private static char[] stringTable;
    private static long stringKey;

    static {
        try {
            char[] chars = new char[990];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 990);
            stringTable = chars;
            stringKey = -4793501459795024641L;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public TapjoyBridge(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    final Class findType(String typeName) {
        switch (typeName.hashCode()) {
            case -2068051531:
                if (typeName.equals(decodeKey(487, 21, '\0').intern())) {
                    return PlacementListener.class;
                }
                break;
            case -1983375197:
                if (typeName.equals(decodeKey(403, 15, '\ue1a3').intern())) {
                    return TJActionRequest.class;
                }
                break;
            case -1982331486:
                if (typeName.equals(decodeKey(525, 25, '\uc3eb').intern())) {
                    return AdUnitWebViewListener.class;
                }
                break;
            case -1901885695:
                if (typeName.equals(decodeKey(464, 6, '\0').intern())) {
                    return Player.class;
                }
                break;
            case -1822800104:
                if (typeName.equals(decodeKey(453, 11, '\0').intern())) {
                    return MraidPlayer.class;
                }
                break;
            case -1687314074:
                if (typeName.equals(decodeKey(158, 29, '\uc716').intern())) {
                    return Browser.class;
                }
                break;
            case -1640254126:
                if (typeName.equals(decodeKey(43, 17, '\0').intern())) {
                    return TJContentActivity.class;
                }
                break;
            case -1628534628:
                if (typeName.equals(decodeKey(187, 9, '\u5fe4').intern())) {
                    return MraidView.class;
                }
                break;
            case -1429063965:
                if (typeName.equals(decodeKey(264, 19, '\u5687').intern())) {
                    return TJPlacementListener.class;
                }
                break;
            case -1414965228:
                if (typeName.equals(decodeKey(103, 13, '\u6c82').intern())) {
                    return ActionHandler.class;
                }
                break;
            case -1147119309:
                if (typeName.equals(decodeKey(236, 20, '\0').intern())) {
                    return TJWebView.class;
                }
                break;
            case -1018346002:
                if (typeName.equals(decodeKey(573, 26, '\0').intern())) {
                    return PlacementVideoListener.class;
                }
                break;
            case -876783573:
                if (typeName.equals(decodeKey(441, 12, '\u66cd').intern())) {
                    return BasicWebView.class;
                }
                break;
            case -872754855:
                if (typeName.equals(decodeKey(88, 15, '\0').intern())) {
                    return TJPlacementData.class;
                }
                break;
            case -721136035:
                if (typeName.equals(decodeKey(256, 8, '\0').intern())) {
                    return TJAdUnit.class;
                }
                break;
            case -714673333:
                if (typeName.equals(decodeKey(508, 17, '\u316f').intern())) {
                    return VideoListener2.class;
                }
                break;
            case -668579974:
                if (typeName.equals(decodeKey(196, 31, '\0').intern())) {
                    return MraidView.class;
                }
                break;
            case -642689680:
                if (typeName.equals(decodeKey(470, 17, '\0').intern())) {
                    return MraidViewListener.class;
                }
                break;
            case -593336436:
                if (typeName.equals(decodeKey(418, 23, '\ud75e').intern())) {
                    return TJAwardCurrencyListener.class;
                }
                break;
            case -217417742:
                if (typeName.equals(decodeKey(116, 35, '\0').intern())) {
                    return ActionHandler.class;
                }
                break;
            case 53851330:
                if (typeName.equals(decodeKey(641, 19, '\0').intern())) {
                    return MraidListener.class;
                }
                break;
            case 206635148:
                if (typeName.equals(decodeKey(0, 16, '\0').intern())) {
                    return TJAdUnitActivity.class;
                }
                break;
            case 268330895:
                if (typeName.equals(decodeKey(366, 16, '\uc268').intern())) {
                    return TJAdUnitJSBridge.class;
                }
                break;
            case 327820672:
                if (typeName.equals(decodeKey(342, 24, '\ub92b').intern())) {
                    return TJPlacementVideoListener.class;
                }
                break;
            case 689972341:
                if (typeName.equals(decodeKey(599, 17, '\ufc31').intern())) {
                    return ActionRequestListener.class;
                }
                break;
            case 705136807:
                if (typeName.equals(decodeKey(382, 10, '\0').intern())) {
                    return TJCurrency.class;
                }
                break;
            case 741045788:
                if (typeName.equals(decodeKey(16, 27, '\uecb4').intern())) {
                    return TJAdUnitActivity.class;
                }
                break;
            case 832039888:
                if (typeName.equals(decodeKey(298, 23, '\0').intern())) {
                    return TJAdUnit.TJAdUnitWebViewListener.class;
                }
                break;
            case 887259486:
                if (typeName.equals(decodeKey(616, 25, '\u3fc0').intern())) {
                    return AwardCurrencyListener.class;
                }
                break;
            case 906946425:
                if (typeName.equals(decodeKey(283, 15, '\0').intern())) {
                    return TJVideoListener.class;
                }
                break;
            case 1205962479:
                if (typeName.equals(decodeKey(660, 8, '\0').intern())) {
                    return PlayerListener.class;
                }
                break;
            case 1504750787:
                if (typeName.equals(decodeKey(227, 9, '\0').intern())) {
                    return TJWebView.class;
                }
                break;
            case 1519750415:
                if (typeName.equals(decodeKey(392, 11, '\u5c84').intern())) {
                    return TJPlacement.class;
                }
                break;
            case 1815593736:
                if (typeName.equals(decodeKey(151, 7, '\u8e4e').intern())) {
                    return Browser.class;
                }
                break;
            case 1891461874:
                if (typeName.equals(decodeKey(321, 21, '\0').intern())) {
                    return TJAdUnit.TJAdUnitVideoListener.class;
                }
                break;
            case 2004734276:
                if (typeName.equals(decodeKey(550, 23, '\0').intern())) {
                    return AdUnitVideoListener.class;
                }
                break;
            case 2041573826:
                if (typeName.equals(decodeKey(60, 28, '\u8d86').intern())) {
                    return TJContentActivity.class;
                }
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    public final String getValue() {
        return Tapjoy.getVersion();
    }

    @Override
    final Map<String, NativeFunction> getFunctions() {
        Map<String, NativeFunction> functions = new HashMap<>();
        final TapjoyBridge bridge = this;

        functions.put(decodeKey(668, 16, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(final List<Object> arguments, CallHandler context) {
                return ((TJPlacementData)arguments.get(0)).getPlacementName();
            }
        });

        functions.put(decodeKey(684, 6, '\ue011').intern(), new NativeFunction() {
            @Override
            public final Object call(final List<Object> arguments, CallHandler context) {
                return ((TJPlacementData)arguments.get(0)).getUrl();
            }
        });

        functions.put(decodeKey(690, 15, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(final List<Object> arguments, CallHandler context) {
                return ((TJPlacementData)arguments.get(0)).getHttpResponse();
            }
        });

        functions.put(decodeKey(705, 7, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(final List<Object> arguments, CallHandler context) {
                return ((TJPlacement)arguments.get(0)).getName();
            }
        });

        functions.put(decodeKey(712, 11, '\u1096').intern(), new NativeFunction() {
            @Override
            public final Object call(final List<Object> arguments, CallHandler context) {
                return ((TJPlacement)arguments.get(0)).getListener();
            }
        });

        functions.put(decodeKey(723, 16, '\u7d20').intern(), new NativeFunction() {
            @Override
            public final Object call(final List<Object> arguments, CallHandler context) {
                return ((TJPlacement)arguments.get(0)).getVideoListener();
            }
        });

        functions.put(decodeKey(739, 16, '\u5bc9').intern(), new NativeFunction() {
            @Override
            public final Object call(final List<Object> arguments, CallHandler context) {
                ((TJPlacement)arguments.get(0)).setVideoListener((TJPlacementVideoListener)arguments.get(1));
                return null;
            }
        });

        functions.put(decodeKey(755, 27, '\u26ba').intern(), new NativeFunction() {
            @Override
            public final Object call(final List<Object> arguments, CallHandler context) {
                return bridge.new PlacementListener((TJPlacementListener)arguments.get(0), context);
            }
        });

        functions.put(decodeKey(782, 23, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(final List<Object> arguments, CallHandler context) {
                return bridge.new VideoListener2((TJVideoListener)arguments.get(0), context);
            }
        });

        functions.put(decodeKey(805, 31, '\ue209').intern(), new NativeFunction() {
            @Override
            public final Object call(final List<Object> arguments, CallHandler context) {
                return bridge.new AdUnitWebViewListener((TJAdUnit.TJAdUnitWebViewListener)arguments.get(0), context);
            }
        });

        functions.put(decodeKey(836, 29, '\uc5ca').intern(), new NativeFunction() {
            @Override
            public final Object call(final List<Object> arguments, CallHandler context) {
                return bridge.new AdUnitVideoListener((TJAdUnit.TJAdUnitVideoListener)arguments.get(0), context);
            }
        });

        functions.put(decodeKey(865, 32, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(final List<Object> arguments, CallHandler context) {
                return bridge.new PlacementVideoListener((TJPlacementVideoListener)arguments.get(0), context);
            }
        });

        functions.put(decodeKey(897, 23, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(final List<Object> arguments, CallHandler context) {
                return bridge.new ActionRequestListener((TJActionRequest)arguments.get(0), context);
            }
        });

        functions.put(decodeKey(920, 31, '\u7156').intern(), new NativeFunction() {
            @Override
            public final Object call(final List<Object> arguments, CallHandler context) {
                return bridge.new AwardCurrencyListener((TJAwardCurrencyListener)arguments.get(0), context);
            }
        });

        functions.put(decodeKey(951, 25, '\uc569').intern(), new NativeFunction() {
            @Override
            public final Object call(final List<Object> arguments, CallHandler context) {
                return bridge.new MraidListener((MraidViewListener)arguments.get(0), context);
            }
        });

        functions.put(decodeKey(976, 14, '\u3dba').intern(), new NativeFunction() {
            @Override
            public final Object call(final List<Object> arguments, CallHandler context) {
                return bridge.new PlayerListener((Player)arguments.get(0), context);
            }
        });

        return functions;
    }

    // Decodes a slice of the static string table.
    private static String decodeKey(int start, int len, char mask) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char)(stringTable[start + i] ^ i * stringKey ^ mask);
        }
        return new String(chars);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class PlayerListener implements ValueProvider, Player {

        private TapjoyBridge owner = TapjoyBridge.this;
        private Player player;
        private CallHandler context;

        public PlayerListener(Player player, CallHandler context) {
            this.player = player;
            this.context = context;
        }

        @Override
        public void onComplete() {
            owner.dispatch(this, context, decodeString(-31, -1274356962, -522790219, (short)0, (byte)70).intern());
            if (null != player) {
                player.onComplete();
            }
        }

        @Override
        public void onPrepared() {
            owner.dispatch(this, context, decodeString(-31, -1274356962, -522790200, (short)0, (byte)-113).intern());
            if (null != player) {
                player.onPrepared();
            }
        }

        @Override
        public void onError() {
            owner.dispatch(this, context, decodeString(-31, -1274356962, -522790181, (short)0, (byte)-14).intern());
            if (null != player) {
                player.onError();
            }
        }

        @Override
        public final Object getValue() {
            return player;
        }

        private static String decodeString(int key, int ec, int bi, short mi, byte kt) {
            StringBuilder sb = new StringBuilder();
            int bl = key + lengthOffset;
            boolean sign = bl == -1;
            if (sign) {
                bl = bytesTable != null ? (byte)(bytesTable[indexOffset + bi] + lengthOffset) : (short)(shortTable[indexOffset + bi] + lengthOffset);
            }
            if (bl > 0) {
                int bi2 = bi + bl - 1 - 1 + indexOffset;
                if (sign) bi2++;
                char c1 = (char)(ec + charBase);
                sb.append(c1);
                for (int i = 1; i < bl; ++i) {
                    short b;
                    if (bytesTable != null) b = (byte)(bytesTable[bi2] + mi);
                    else b = (short)(shortTable[bi2] + mi);
                    bi2--;
                    c1 += b ^ kt;
                    sb.append(c1);
                }
            }
            return sb.toString();
        }

        private static short[] shortTable;
        private static byte[] bytesTable = {};
        private static int charBase = 1274357046;
        private static int lengthOffset = 30;
        private static int indexOffset = 522790219;
    }

    class MraidListener implements ValueProvider, MraidViewListener {

        private MraidViewListener listener;
        private TapjoyBridge owner = TapjoyBridge.this;
        private CallHandler context;

        public MraidListener(MraidViewListener listener, CallHandler context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public boolean onReady() {
            owner.dispatch(this, context, decodeString(0, 25, '\u0000').intern());
            if (null != listener) {
                return listener.onReady();
            }
            return false;
        }

        @Override
        public boolean onClose() {
            owner.dispatch(this, context, decodeString(25, 25, '\000').intern());
            if (null == listener) {
                return false;
            }

            return listener.onClose();
        }

        @Override
        public boolean onResize() {
            owner.dispatch(this, context, decodeString(50, 26, '\u0000').intern());

            if (null != listener) {
                return listener.onResize();
            }
            return false;
        }

        @Override
        public boolean onExpand() {
            owner.dispatch(this, context, decodeString(76, 26, '\u0000').intern());
            if (null != listener) {
                return listener.onExpand();
            }

            return false;
        }

        @Override
        public boolean onExpandClose() {
            owner.dispatch(this, context, decodeString(102, 31, '\ucba2').intern());

            if (null != listener) {
                return listener.onExpandClose();
            }

            return false;
        }

        @Override
        public boolean onResizeClose() {
            owner.dispatch(this, context, decodeString(133, 31, '\ub0d7').intern());
            if (null == listener) {
                return false;
            }

            return listener.onResizeClose();
        }

        @Override
        public boolean onEventFired() {
            owner.dispatch(this, context, decodeString(164, 30, '\u62a7').intern());
            if (null != listener) {
                return listener.onEventFired();
            }
            return false;
        }

        @Override
        public void onReceivedError(final WebView webView, final int i, final String s, final String s1) {
            owner.dispatch(this, context, decodeString(194, 33, '\u6e02').intern(), webView, i, s, s1);

            if (null != listener) {
                listener.onReceivedError(webView, i, s, s1);
            }
        }

        @Override
        public void onPageStarted(final WebView webView, final String s, final Bitmap bitmap) {
            owner.dispatch(this, context, decodeString(227, 31, '\u2458').intern(), webView, s, bitmap);
            if (null != listener) {
                listener.onPageStarted(webView, s, bitmap);
            }
        }

        @Override
        public void onPageFinished(final WebView webView, final String s) {
            owner.dispatch(this, context, decodeString(258, 32, '\000').intern(), webView, s);
            if (null == listener) {
                return;
            }

            listener.onPageFinished(webView, s);
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView webView, final String s) {
            owner.dispatch(this, context, decodeString(290, 42, '\u4d8e').intern(), webView, s);
            if (null == listener) {
                return false;
            }

            return listener.shouldOverrideUrlLoading(webView, s);
        }

        @Override
        public boolean onConsoleMessage(final ConsoleMessage consoleMessage) {
            owner.dispatch(this, context, decodeString(332, 34, '\000').intern(),
                    consoleMessage);
            if (null == listener) {
                return false;
            }

            return listener.onConsoleMessage(consoleMessage);
        }

        @Override
        public final Object getValue() {
            return listener;
        }

        private static String decodeString(int start, int len, char mul) {
            char[] strs = new char[len];
            for (int i = 0; i < len; ++i) {
                strs[i] = (char)((bytesTable[start + i] ^ i * key) ^ mul);
            }
            return new String(strs);
        }

        private static char[] bytesTable = {};

        private static long key = -729992237473181896L;
    }

    class AwardCurrencyListener implements ValueProvider, TJAwardCurrencyListener {

        private TJAwardCurrencyListener listener;
        private CallHandler context;
        private TapjoyBridge owner = TapjoyBridge.this;

        public AwardCurrencyListener(TJAwardCurrencyListener listener, CallHandler context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAwardCurrencyResponse(final String s, final int i) {
            owner.dispatch(this, context, decodeString(234, false, "", 47, 9).intern(), s, i);
            if (null != listener) {
                listener.onAwardCurrencyResponse(s, i);
            }
        }

        @Override
        public void onAwardCurrencyResponseFailure(final String s) {
            owner.dispatch(this, context, decodeString(234, true, "", 54, 28).intern(), s);
            if (null != listener) {
                listener.onAwardCurrencyResponseFailure(s);
            }
        }

        @Override
        public final Object getValue() {
            return listener;
        }

        private static int magicA = 133;

        private static String decodeString(int mi, boolean rev, String encoderStr, int len, int packLength) {
            char[] d = encoderStr != null ? encoderStr.toCharArray() : null;
            char[] d2 = new char[len];
            for (int i = 0; i < len; ++i) {
                d2[i] = (char)(d[i] + mi);
                d2[i] = (char)(d2[i] - magicA);
            }
            if (packLength > 0) {
                char[] packArray = new char[len];
                System.arraycopy(d2, 0, packArray, 0, len);
                int n = len - packLength;
                System.arraycopy(packArray, 0, d2, n, packLength);
                System.arraycopy(packArray, packLength, d2, 0, n);
            }
            char[] d3 = d2;
            if (rev) {
                d3 = new char[len];
                for (int i = 0; i < len; ++i) {
                    d3[i] = d2[len - i - 1];
                }
            }
            return new String(d3);
        }
    }

    class ActionRequestListener implements ValueProvider, TJActionRequest {

        private TJActionRequest request;
        private CallHandler context;
        private TapjoyBridge owner = TapjoyBridge.this;

        public ActionRequestListener(TJActionRequest request, CallHandler context) {
            this.request = request;
            this.context = context;
        }

        @Override
        public String getRequestId() {
            owner.dispatch(this, context, decodeString("").intern());
            if (null != request) {
                return request.getRequestId();
            }
            return null;
        }

        @Override
        public String getToken() {
            owner.dispatch(this, context, decodeString("").intern());
            if (null == request) {
                return null;
            } else {
                return request.getToken();
            }
        }

        @Override
        public void completed() {
            owner.dispatch(this, context, decodeString("").intern());
            if (null != request) {
                request.completed();
            }
        }

        @Override
        public void cancelled() {
            owner.dispatch(this, context, decodeString("").intern());
            if (null != request) {
                request.cancelled();
            }
        }

        @Override
        public final Object getValue() {
            return request;
        }

        private static String decodeString(String encoderStr) {
            char[] encoder = encoderStr != null ? encoderStr.toCharArray() : null;
            char keyChar = encoder[0];
            char[] decodedChar = new char[encoder.length-1];
            for (int i = 1; i < encoder.length; i++) {
                decodedChar[i-1] = (char)((encoder[i] ^ keyChar * i) ^ key);
            }
            return new String(decodedChar);
        }

        private static long key = 5621998199549938410L;
    }

    class PlacementVideoListener implements ValueProvider, TJPlacementVideoListener {

        private TJPlacementVideoListener listener;
        private CallHandler context;
        private TapjoyBridge owner = TapjoyBridge.this;

        public PlacementVideoListener(TJPlacementVideoListener listener, CallHandler context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onVideoStart(final TJPlacement tjPlacement) {
            owner.dispatch(this, context,
                    decodeString(-115, -877377869, -782851921, (short)50, (byte)93).intern(), tjPlacement);
            if (null != listener) {
                listener.onVideoStart(tjPlacement);
            }
        }

        @Override
        public void onVideoError(final TJPlacement tjPlacement, final String s) {
            owner.dispatch(this, context,
                    decodeString(-115, -877377869, -782851884, (short)79, (byte)121).intern(), tjPlacement, s);
            if (null != listener) {
                listener.onVideoError(tjPlacement, s);
            }
        }

        @Override
        public void onVideoComplete(final TJPlacement tjPlacement) {
            owner.dispatch(this, context,
                    decodeString(-115, -877377869, -782851847, (short)74, (byte)82).intern(), tjPlacement);
            if (null != listener) {
                listener.onVideoComplete(tjPlacement);
            }
        }

        @Override
        public final Object getValue() {
            return listener;
        }

        private static int magicA = 877377953;
        private static int offsetA = 114;
        private static int magicB = 782851921;

        private static String decodeString(int kt, int st, int bi, short mi, byte key) {
            StringBuilder sb = new StringBuilder();
            int bl = kt + offsetA;
            boolean sign = bl == -1;
            if (sign) {
                bl = bytesTable != null ? (byte)(bytesTable[magicB + bi] + offsetA) : (short)(shortTable[magicB + bi] + offsetA);
            }
            if (bl > 0) {
                int bi2 = bi + bl - 1 - 1 + magicB;
                if (sign) bi2++;
                char c1 = (char)(st + magicA);
                sb.append(c1);
                for (int i = 1; i < bl; ++i) {
                    short b;
                    if (bytesTable != null) b = (byte)(bytesTable[bi2] + mi);
                    else b = (short)(shortTable[bi2] + mi);
                    bi2--;
                    c1 += b ^ key;
                    sb.append(c1);
                }
            }
            return sb.toString();
        }

        private static byte[] bytesTable = {};
        private static short[] shortTable;
    }

    class AdUnitVideoListener implements ValueProvider, TJAdUnit.TJAdUnitVideoListener {

        private TJAdUnit.TJAdUnitVideoListener listener;
        private CallHandler context;
        private TapjoyBridge owner = TapjoyBridge.this;

        public AdUnitVideoListener(TJAdUnit.TJAdUnitVideoListener listener, CallHandler context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onVideoStart() {
            owner.dispatch(this, context, decodeString("").intern());
            if (null == listener) {
                return;
            }

            listener.onVideoStart();
        }

        @Override
        public void onVideoCompleted() {
            owner.dispatch(this, context, decodeString("").intern());
            if (null != listener) {
                listener.onVideoCompleted();
            }
        }

        @Override
        public void onVideoError(final String s) {
            owner.dispatch(this, context, decodeString("").intern(), s);
            if (null != listener) {
                listener.onVideoError(s);
            }
        }

        @Override
        public final Object getValue() {
            return listener;
        }


        private static String decodeString(String encoderStr) {
            char[] encoder = encoderStr != null ? encoderStr.toCharArray() : null;
            char keyChar = encoder[0];
            char[] decodedChar = new char[encoder.length-1];
            for (int i = 1; i < encoder.length; i++) {
                decodedChar[i-1] = (char)((encoder[i] ^ keyChar * i) ^ key);
            }
            return new String(decodedChar);
        }

        private static long key = 4497812018107638484L;
    }

    class AdUnitWebViewListener implements ValueProvider, TJAdUnit.TJAdUnitWebViewListener {

        private TJAdUnit.TJAdUnitWebViewListener listener;
        private CallHandler context;
        private TapjoyBridge owner = TapjoyBridge.this;

        public AdUnitWebViewListener(TJAdUnit.TJAdUnitWebViewListener listener, CallHandler context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onContentReady() {
            owner.dispatch(this, context,
                    decodeString(-106, -1412313371, 468558784, (short)0, (byte)-84).intern());
            if (null != listener) {
                listener.onContentReady();
            }
        }

        @Override
        public void onClosed() {
            owner.dispatch(this, context,
                    decodeString(-106, -1412313371, 468558822, (short)0, (byte)-6).intern());
            if (null != listener) {
                listener.onClosed();
            }
        }

        @Override
        public final Object getValue() {
            return listener;
        }

        private static String decodeString(int key, int ec, int bi, short mi, byte kt) {
            StringBuilder sb = new StringBuilder();
            int bl = key + lengthOffset;
            boolean sign = bl == -1;
            if (sign) {
                bl = bytesTable != null ? (byte)(bytesTable[indexOffset + bi] + lengthOffset) : (short)(shortTable[indexOffset + bi] + lengthOffset);
            }
            if (bl > 0) {
                int bi2 = bi + bl - 1 - 1 + indexOffset;
                if (sign) bi2++;
                char c1 = (char)(ec + charBase);
                sb.append(c1);
                for (int i = 1; i < bl; ++i) {
                    short b;
                    if (bytesTable != null) b = (byte)(bytesTable[bi2] + mi);
                    else b = (short)(shortTable[bi2] + mi);
                    bi2--;
                    c1 += b ^ kt;
                    sb.append(c1);
                }
            }
            return sb.toString();
        }

        private static short[] shortTable;
        private static byte[] bytesTable = {};
        private static int charBase = 1412313455;
        private static int lengthOffset = 105;
        private static int indexOffset = -468558784;
    }

    class VideoListener2 implements ValueProvider, TJVideoListener {
        private TJVideoListener listener;
        private CallHandler context;
        private TapjoyBridge owner = TapjoyBridge.this;

        public VideoListener2(TJVideoListener listener, CallHandler context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onVideoStart() {
            owner.dispatch(this, context, decodeString("").intern());
            if (null != listener) {
                listener.onVideoStart();
            }
        }

        @Override
        public void onVideoError(final int i) {
            owner.dispatch(this, context, decodeString("").intern(), i);
            if (null != listener) {
                listener.onVideoError(i);
            }
        }

        @Override
        public void onVideoComplete() {
            owner.dispatch(this, context, decodeString("").intern());
            if (null != listener) {
                listener.onVideoComplete();
            }
        }

        @Override
        public final Object getValue() {
            return listener;
        }

        private static String decodeString(String encoderStr) {
            char[] encoder = encoderStr != null ? encoderStr.toCharArray() : null;

            char[] decodedChar = new char[encoder.length];
            char[] m = new char[2];
            for (int i = 0; i < encoder.length; i += 2) {
                m[0] = encoder[i];
                m[1] = encoder[i + 1];
                TeaCipher.transformBlock(m, keyD, keyC, keyA, keyB);
                decodedChar[i] = m[0];
                decodedChar[i+1] = m[1];
            }
            // the first decoded char holds the length of the result
            return new String(decodedChar, 1, (int)decodedChar[0]);
        }

        private static char keyA = 0x4811, keyB = 0x0cb1, keyC = 0x78e4, keyD = 0xc6cf;
    }

    class PlacementListener implements ValueProvider, TJPlacementListener {

        private TJPlacementListener listener;
        private CallHandler context;
        private TapjoyBridge owner = TapjoyBridge.this;

        PlacementListener(TJPlacementListener listener, CallHandler context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onRequestSuccess(final TJPlacement tjPlacement) {
            owner.dispatch(this, context,
                    decodeString(new int[]{}, true, "")
                    .intern(), tjPlacement);
            if (null != listener) {
                listener.onRequestSuccess(tjPlacement);
            }
        }

        @Override
        public void onRequestFailure(final TJPlacement tjPlacement, final TJError tjError) {
            owner.dispatch(this, context,
                    decodeString(new int[]{}, true, "")
                    .intern(), tjPlacement, tjError);

            if (null != listener) {
                listener.onRequestFailure(tjPlacement, tjError);
            }
        }

        @Override
        public void onContentReady(final TJPlacement tjPlacement) {
            owner.dispatch(this, context,
                    decodeString(new int[]{}, true, "")
                    .intern(), tjPlacement);
            if (null == listener) {
                return;
            }
            listener.onContentReady(tjPlacement);
        }

        @Override
        public void onContentShow(final TJPlacement tjPlacement) {
            owner.dispatch(this, context,
                    decodeString(new int[]{}, false, "")
                    .intern(), tjPlacement);
            if (null != listener) {
                listener.onContentShow(tjPlacement);
            }
        }

        @Override
        public void onContentDismiss(final TJPlacement tjPlacement) {
            owner.dispatch(this, context,
                    decodeString(new int[]{}, false, "")
                    .intern(), tjPlacement);

            if (null != listener) {
                listener.onContentDismiss(tjPlacement);
            }
        }

        @Override
        public void onPurchaseRequest(final TJPlacement tjPlacement, final TJActionRequest tjActionRequest, final String s) {
            owner.dispatch(this, context,
                    decodeString(new int[]{}, false, "")
                    .intern(), tjPlacement, tjActionRequest, s);
            if (null == listener) {
                return;
            }
            listener.onPurchaseRequest(tjPlacement, tjActionRequest, s);
        }

        @Override
        public void onRewardRequest(final TJPlacement tjPlacement, final TJActionRequest tjActionRequest, final String s, final int i) {
            owner.dispatch(this, context,
                    decodeString(new int[]{}, true, "")
                    .intern(), tjPlacement, tjActionRequest, s, i);

            if (null != listener) {
                listener.onRewardRequest(tjPlacement, tjActionRequest, s, i);
            }
        }

        @Override
        public final Object getValue() {
            return listener;
        }

        private static String decodeString(int[] desc, boolean rev, String encoderStr) {
            byte[] encoder;
            try {
                encoder = encoderStr != null ? encoderStr.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
            int shift = desc[0], cSize = desc[1], oneCount = desc[2], tranSize = desc[3];
            // clone char:
            char[] c = charTable;
            char[] char2 = new char[cSize];
            System.arraycopy(c, shift, char2, 0, cSize);
            // decode:
            char decodeBy = 0;
            if (encoder != null) {
                char[] temp = new char[cSize];
                for (int i = 0; i < cSize; i++) {
                    if (encoder[i] == 1)
                        temp[i] = (char)((char2[i] << 1) + 1 - decodeBy);
                    else
                        temp[i] = (char)((char2[i] << 1) - decodeBy);
                    decodeBy = temp[i];
                }
                char2 = temp;
            }
            // translate:
            if (tranSize > 0) {
                char[] chars = new char[cSize];
                System.arraycopy(char2, 0, chars, 0, cSize);
                System.arraycopy(chars, 0, char2, cSize-tranSize, tranSize);
                System.arraycopy(chars, tranSize, char2, 0, cSize-tranSize);
            }
            // reverse:
            if (rev) {
                char[] temp = new char[cSize];
                for (int i = 0; i < cSize; i++) {
                    temp[i] = char2[cSize-i-1];
                }
                char2 = temp;
            }
            // subtract offset:
            if (oneCount > 0)
                for (int i = 0; i < cSize; i++)
                    char2[i] = (char)(char2[i] - desc[2]);
            // convert string then return:
            return new String(char2);
        }

        private static char[] charTable = {};
    }
}
