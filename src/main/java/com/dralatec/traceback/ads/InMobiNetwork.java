package com.dralatec.traceback.ads;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiAdRequest;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.NativeRecyclerViewAdapter;
import com.inmobi.ads.NativeVideoView;
import com.inmobi.ads.ViewableAd;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.inmobi.rendering.InMobiAdActivity;
import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Library for InMobi
 */
public final class InMobiNetwork extends ScriptBridge {
    private static int stateA;
    private static int stateB = 1;
    private static char[] decodeTable;
    private static long decodeKey;

    static {
        try {
            char[] table = new char[944];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 944);
            decodeTable = table;
            decodeKey = -884259187896360243L;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    static String loadIdentifier() {
        int next = stateA + 99;
        stateB = next % 128;
        String identifier;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            identifier = getIdentifier();
            try {
                int trap = 86 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            identifier = getIdentifier();
        }
        return identifier;
    }

    public InMobiNetwork(String appID, final IAgent agent) {
        super(appID, agent);
    }

    @Override
    final Class findType(String name) {
        int hashCode = name.hashCode();
        int marker = 11;
        int index = 0;
        switch (hashCode) {
            case -2044438337:
                if (name.equals(decodeString(150, 19, '\u47c7').intern())) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case -1769689844:
                if (name.equals(decodeString(260, 9, '\u5601').intern())) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case -1716191362:
                if (name.equals(decodeString(139, 11, '\uca18').intern())) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case -1405271692:
                if (name.equals(decodeString(300, 25, '\u6c17').intern())) {
                    index = 18;
                    break;
                }
                index = -1;
                break;
            case -1401317165:
                if (name.equals(decodeString(469, 18, '\0').intern())) {
                    index = 25;
                    break;
                }
                index = -1;
                break;
            case -1304544044:
                if (name.equals(decodeString(425, 21, '\ua830').intern())) {
                    int next = stateB + 125;
                    stateA = next % 128;
                    int parity = next % 2;
                    index = 23;
                    break;
                }
                index = -1;
                break;
            case -1283382335:
                {
                    if ((name.equals(decodeString(487, 20, '\0').intern()) ? 1 : 0) != 1) {
                        index = -1;
                        break;
                    }
                    int next = stateA + 5;
                    stateB = next % 128;
                    if (next % 2 != 0) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = 88;
                        break;
                    }
                    index = 26;
                    break;
                }
            case -1191271642:
                if (name.equals(decodeString(446, 23, '\ud8ce').intern())) {
                    int next = stateB + 71;
                    stateA = next % 128;
                    if (next % 2 != 0) {
                        index = 108;
                        break;
                    }
                    index = 24;
                    break;
                }
                index = -1;
                break;
            case -1062227179:
                if ((!name.equals(decodeString(16, 37, '\0').intern()) ? 63 : marker) != 63) {
                    int next = stateA + 1;
                    stateB = next % 128;
                    int parity = next % 2;
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -808014786:
                if (name.equals(decodeString(269, 15, '\0').intern())) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case -595852006:
                if ((name.equals(decodeString(191, 12, '\u349e').intern()) ? 6 : 82) != 6) {
                    index = -1;
                    break;
                }
                index = 10;
                break;
            case -560158238:
                if (name.equals(decodeString(53, 18, '\u91dc').intern())) {
                    index = 1;
                }
                if (index != 1) {
                    index = -1;
                    break;
                }
                index = 2;
                break;
            case -541364416:
                if (name.equals(decodeString(0, 16, '\u3979').intern())) {
                    break;
                }
                index = -1;
                break;
            case -313331215:
                if (name.equals(decodeString(352, 29, '\uded3').intern())) {
                    index = 20;
                    break;
                }
                index = -1;
                break;
            case -235933147:
                if (name.equals(decodeString(127, 12, '\u8ae3').intern())) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case -204096109:
                if (name.equals(decodeString(71, 41, '\0').intern())) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case -93733047:
                if (name.equals(decodeString(112, 15, '\u2add').intern())) {
                    index = 4;
                    int next = stateA + 77;
                    stateB = next % 128;
                    int parity = next % 2;
                    break;
                }
                index = -1;
                break;
            case -32161126:
                if (name.equals(decodeString(219, 18, '\u2a00').intern())) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case 99044255:
                if (name.equals(decodeString(169, 13, '\0').intern())) {
                    int next = stateB + 73;
                    stateA = next % 128;
                    int parity = next % 2;
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 515339810:
                if (name.equals(decodeString(284, 10, '\0').intern())) {
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case 957243679:
                if (name.equals(decodeString(381, 21, '\0').intern())) {
                    index = 21;
                    break;
                }
                index = -1;
                break;
            case 1070516081:
                if (name.equals(decodeString(402, 23, '\u9b99').intern())) {
                    index = 22;
                    break;
                }
                index = -1;
                break;
            case 1228411167:
                if (name.equals(decodeString(325, 27, '\ub110').intern())) {
                    index = 19;
                    break;
                }
                index = -1;
                break;
            case 1505622627:
                if ((name.equals(decodeString(203, 16, '\u8636').intern()) ? 46 : 99) != 46) {
                    index = -1;
                    break;
                }
                index = 11;
                break;
            case 1719861807:
                if (name.equals(decodeString(237, 23, '\0').intern())) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case 1955888231:
                if (name.equals(decodeString(294, 6, '\u2fce').intern())) {
                    int next = stateA + 15;
                    stateB = next % 128;
                    int parity = next % 2;
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case 2035398868:
                if (name.equals(decodeString(182, 9, '\0').intern())) {
                    int next = stateA + 69;
                    stateB = next % 128;
                    int parity = next % 2;
                    index = 9;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
            case 1:
                return InMobiAdActivity.class;
            case 2:
            case 3:
                return com.inmobi.ads.rendering.InMobiAdActivity.class;
            case 4:
                return NativeVideoView.class;
            case 5:
                return AdUnit.AdMarkupType.class;
            case 6:
                return AdContainer.class;
            case 7:
                return AdContainer.RenderingProperties.class;
            case 8:
                return AdContainer.RenderingProperties.PlacementType.class;
            case 9:
                return AdContainer.EventType.class;
            case 10:
                return InMobiBanner.class;
            case 11:
                return InMobiBanner.BannerAdListener.class;
            case 12:
                return InMobiInterstitial.class;
            case 13:
                return InMobiInterstitial.InterstitialAdListener2.class;
            case 14:
                return InMobiSdk.class;
            case 15:
                return InMobiAdRequest.class;
            case 16:
                return ViewableAd.class;
            case 17:
                return AdUnit.class;
            case 18:
                return NativeRecyclerViewAdapter.class;
            case 19:
                return InterstitialAdEventListener.class;
            case 20:
                return InterstitialListener.class;
            case 21:
                return BannerAdEventListener.class;
            case 22:
                return BannerListener.class;
            case 23:
                return NativeAdEventListener.class;
            case 24:
                return NativeListener.class;
            case 25:
                return VideoEventListener.class;
            case 26:
                return VideoListener2.class;
            default:
                return null;
        }
    }

    @Override
    public final String getValue() {
        int next = stateA + 125;
        stateB = next % 128;
        int parity = next % 2;
        String version = InMobiSdk.getVersion();
        int after = stateA + 53;
        stateB = after % 128;
        int afterParity = after % 2;
        return version;
    }

    @Override
    final Map<String, NativeFunction> getFunctions() {
        Map<String, NativeFunction> map = new HashMap<>();
        InMobiNetwork network = this;

        map.put(decodeString(507, 12, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler context) {
                return InMobiNetwork.loadIdentifier();
            }
        });

        map.put(decodeString(519, 30, '\u06bd').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler context) {
                return InMobiNetwork.newInterstitialV2Listener(network, (InMobiInterstitial.InterstitialAdListener2) args.get(0), context);
            }
        });

        map.put(decodeString(549, 35, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler context) {
                return InMobiNetwork.newInterstitialListener(network, (InterstitialAdEventListener) args.get(0), context);
            }
        });

        map.put(decodeString(584, 24, '\u84db').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler context) {
                return InMobiNetwork.newBannerV2Listener(network, (InMobiBanner.BannerAdListener) args.get(0), context);
            }
        });

        map.put(decodeString(608, 29, '\ue395').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler context) {
                return InMobiNetwork.newBannerListener(network, (BannerAdEventListener) args.get(0), context);
            }
        });

        map.put(decodeString(637, 29, '\u1087').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler context) {
                return InMobiNetwork.newNativeListener(network, (NativeAdEventListener) args.get(0), context);
            }
        });

        map.put(decodeString(666, 26, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler context) {
                return InMobiNetwork.newVideoListener(network, (VideoEventListener) args.get(0), context);
            }
        });

        map.put(decodeString(692, 20, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler context) {
                return InMobiNetwork.resolvePlacementType((String) args.get(0));
            }
        });

        map.put(decodeString(712, 19, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler context) {
                return InMobiNetwork.resolveMarkupType((String) args.get(0));
            }
        });

        map.put(decodeString(731, 12, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler context) {
                return InMobiNetwork.readDataModel((AdContainer) args.get(0));
            }
        });

        map.put(decodeString(743, 17, '\0').intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallHandler context) {
                return InMobiNetwork.resolveCreativeType((String) args.get(0));
            }
        });

        int next = stateB + 109;
        stateA = next % 128;
        int parity = next % 2;
        return map;
    }

    // Tries the SDK's identifier accessors in turn, falling back on failure.
    private static String getIdentifier() {
        try {
            try {
                String identifier = com.inmobi.commons.a.a.d();
                if ((identifier instanceof String ? 10 : 31) == 10) {
                    int next = stateA + 23;
                    stateB = next % 128;
                    int parity = next % 2;
                    String result;
                    if ((parity == 0 ? 0 : 1) != 0) {
                        result = identifier.toString();
                    } else {
                        result = identifier.toString();
                        ((InMobiNetwork) null).superHashCode();
                    }
                    return result;
                }
                int next = stateA + 63;
                stateB = next % 128;
                int parity = next % 2;
            } catch (NoSuchMethodError e) {
            }
            return com.inmobi.commons.a.a.e();
        } catch (Throwable e) {
            try {
                return com.inmobi.hw.e();
            } catch (Throwable e2) {
                return com.inmobi.hx.f();
            }
        }
    }

    static InterstitialV2Listener newInterstitialV2Listener(InMobiNetwork network, InMobiInterstitial.InterstitialAdListener2 listener, CallHandler context) {
        InterstitialV2Listener wrapper = network.new InterstitialV2Listener(listener, context);
        int next = stateA + 71;
        stateB = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    static InterstitialListener newInterstitialListener(InMobiNetwork network, InterstitialAdEventListener listener, CallHandler context) {
        InterstitialListener wrapper = network.new InterstitialListener(listener, context);
        int next = stateA + 7;
        stateB = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    static BannerV2Listener newBannerV2Listener(InMobiNetwork network, InMobiBanner.BannerAdListener listener, CallHandler context) {
        BannerV2Listener wrapper = network.new BannerV2Listener(listener, context);
        int next = stateA + 39;
        stateB = next % 128;
        if ((next % 2 == 0 ? 62 : 56) != 56) {
            try {
                int trap = 8 / 0;
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wrapper;
    }

    static BannerListener newBannerListener(InMobiNetwork network, BannerAdEventListener listener, CallHandler context) {
        BannerListener wrapper = network.new BannerListener(listener, context);
        int next = stateB + 115;
        stateA = next % 128;
        if ((next % 2 != 0 ? 94 : 52) != 52) {
            try {
                int trap = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wrapper;
    }

    static NativeListener newNativeListener(InMobiNetwork network, NativeAdEventListener listener, CallHandler context) {
        NativeListener wrapper = network.new NativeListener(listener, context);
        int next = stateA + 71;
        stateB = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    static VideoListener2 newVideoListener(InMobiNetwork network, VideoEventListener listener, CallHandler context) {
        VideoListener2 wrapper = network.new VideoListener2(listener, context);
        int next = stateA + 123;
        stateB = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    static Enum resolvePlacementType(String type) {
        int next = stateA + 35;
        stateB = next % 128;
        int branch = next % 2 == 0 ? 43 : 67;
        int index = -1;
        resolved: {
            fullscreen: {
                if (branch != 67) {
                    int hashCode = type.hashCode();
                    try {
                        int trap = 95 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (hashCode == -1097819034) {
                        break fullscreen;
                    }
                    if (hashCode != 1554700484) {
                        break resolved;
                    }
                } else {
                    int hashCode = type.hashCode();
                    if (hashCode == -1097819034) {
                        break fullscreen;
                    }
                    if (hashCode != 1554700484) {
                        break resolved;
                    }
                }
                if ((type.equals(decodeString(760, 21, '\u9203').intern()) ? 1 : 0) != 1) {
                    break resolved;
                }
                index = 0;
                break resolved;
            }
            if ((type.equals(decodeString(781, 25, '\uc7f4').intern()) ? 88 : 83) != 83) {
                index = 1;
            }
        }
        if (index != 0) {
            if (index != 1) {
                return null;
            }
            AdContainer.RenderingProperties.PlacementType placementType = AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
            int after = stateA + 109;
            stateB = after % 128;
            int afterParity = after % 2;
            return placementType;
        }
        return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
    }

    static Enum resolveMarkupType(String type) {
        int next = stateB + 77;
        stateA = next % 128;
        int parity = next % 2;
        int index = -1;
        int hashCode = type.hashCode();
        if (hashCode != 556003820) {
            if (hashCode != 556062505) {
                if (hashCode == 1382961856 && type.equals(decodeString(852, 22, '\uadd5').intern())) {
                    int first = stateB + 29;
                    stateA = first % 128;
                    int firstParity = first % 2;
                    int second = stateB + 121;
                    stateA = second % 128;
                    int secondParity = second % 2;
                    index = 2;
                }
            } else if (type.equals(decodeString(829, 23, '\0').intern())) {
                index = 1;
            }
        } else if (type.equals(decodeString(806, 23, '\0').intern())) {
            int step = stateB + 33;
            stateA = step % 128;
            if ((step % 2 != 0 ? 63 : 85) == 85) {
                index = 0;
            } else {
                index = 1;
            }
        }
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return null;
                }
                AdUnit.AdMarkupType markupType = AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
                int step = stateB + 41;
                stateA = step % 128;
                if ((step % 2 != 0 ? 96 : 33) != 33) {
                    try {
                        ((InMobiNetwork) null).superHashCode();
                        return markupType;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return markupType;
            }
            return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
        }
        return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
    }

    static Object readDataModel(AdContainer container) {
        int next = stateB + 21;
        stateA = next % 128;
        int parity = next % 2;
        Object dataModel = container.getDataModel();
        int after = stateA + 103;
        stateB = after % 128;
        if ((after % 2 == 0 ? 19 : 75) != 75) {
            try {
                ((InMobiNetwork) null).superHashCode();
                return dataModel;
            } catch (Throwable e) {
                throw e;
            }
        }
        return dataModel;
    }

    static Enum resolveCreativeType(String type) {
        int index = -1;
        int hashCode = type.hashCode();
        int marker = 1;
        if (hashCode != -2102692847) {
            if (hashCode != -1357644918) {
                if (hashCode == 235669401 && type.equals(decodeString(874, 24, '\u3756').intern())) {
                    index = 0;
                }
            } else if (type.equals(decodeString(898, 22, '\0').intern())) {
                index = 1;
            }
        } else if ((type.equals(decodeString(920, 24, '\0').intern()) ? 0 : 1) == 0) {
            int step = stateB + 3;
            stateA = step % 128;
            int stepParity = step % 2;
            index = 2;
        }
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return null;
                }
                return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
            }
            AdUnit.AdCreativeType creativeType = AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
            int step = stateB + 123;
            stateA = step % 128;
            if ((step % 2 != 0 ? 0 : marker) != 0) {
                return creativeType;
            }
            try {
                int trap = 75 / 0;
                return creativeType;
            } catch (Throwable e) {
                throw e;
            }
        }
        return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
    }

    // Decodes an entry of the string table.
    private static String decodeString(int offset, int length, char key) {
        char[] chars = new char[length];
        int index = 0;
        while ((index < length ? 0 : 1) == 0) {
            int next = stateB + 53;
            stateA = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 1) {
                chars[index] = (char) (int) (decodeTable[offset >>> index] / (index + decodeKey) - key);
                index += 7;
            } else {
                chars[index] = (char) (int) (decodeTable[offset + index] ^ index * decodeKey ^ key);
                index++;
            }
            int after = stateB + 43;
            stateA = after % 128;
            int afterParity = after % 2;
        }
        return new String(chars);
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class VideoListener2 extends VideoEventListener implements ValueProvider {
        private static int counterA;
        private static int counterB = 1;
        private static char decodeShift = '\u0005';
        private static char[] decodeTable = {};
        private final InMobiNetwork network = InMobiNetwork.this;
        private VideoEventListener listener;
        private CallHandler context;

        VideoListener2(VideoEventListener listener, CallHandler context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onVideoCompleted(InMobiNative nativeAd) {
            int next = counterB + 125;
            counterA = next % 128;
            int parity = next % 2;
            network.dispatch(this, context,
                    decodeString("",
                    (byte) 114, 35).intern(), nativeAd);
            if ((listener != null ? 1 : 0) == 1) {
                int step = counterA + 121;
                counterB = step % 128;
                int stepParity = step % 2;
                listener.onVideoCompleted(nativeAd);
                int after = counterA + 17;
                counterB = after % 128;
                if (after % 2 == 0) {}
            }
        }

        @Override
        public void onVideoSkipped(InMobiNative nativeAd) {
            int next = counterB + 11;
            counterA = next % 128;
            int parity = next % 2;
            int marker = 1;
            if (parity != 0) {
                String event = decodeString("",
                        (byte) 76, 19).intern();
                Object[] args = new Object[0];
                args[0] = nativeAd;
                network.dispatch(this, context, event, args);
                if ((listener == null ? 0 : marker) != 0) {
                    listener.onVideoSkipped(nativeAd);
                }
            } else {
                network.dispatch(this, context,
                        decodeString("",
                        (byte) 14, 33).intern(), nativeAd);
                if ((listener != null ? 0 : marker) == 0) {
                    listener.onVideoSkipped(nativeAd);
                }
            }
            int after = counterA + 101;
            counterB = after % 128;
            if ((after % 2 == 0 ? 21 : 34) != 21) {
                return;
            }
            try {
                ((VideoListener2) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onAudioStateChanged(InMobiNative nativeAd, boolean muted) {
            int next = counterB + 73;
            counterA = next % 128;
            int parity = next % 2;
            network.dispatch(this, context,
                    decodeString("",
                    (byte) 84, 38).intern(), nativeAd, muted);
            if ((listener != null ? 1 : 0) == 1) {
                int step = counterB + 33;
                counterA = step % 128;
                int stepParity = step % 2;
                listener.onAudioStateChanged(nativeAd, muted);
            }
        }

        @Override
        public final Object getValue() {
            int next = counterB + 91;
            counterA = next % 128;
            VideoEventListener value;
            if ((next % 2 != 0 ? 94 : 41) != 94) {
                value = this.listener;
            } else {
                value = this.listener;
                try {
                    int trap = 25 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return value;
        }

        // Decodes a string with the pair-substitution table.
        private static String decodeString(String value, byte delta, int length) {
            char[] valueChars = (char[]) (value != null ? value.toCharArray() : value);
            char[] table = decodeTable;
            char shift = decodeShift;
            char[] result = new char[length];
            if (length % 2 != 0) {
                int next = counterB + 115;
                counterA = next % 128;
                if (next % 2 != 0) {
                    length += 64;
                    result[length] = (char) (valueChars[length] + delta);
                } else {
                    length--;
                    result[length] = (char) (valueChars[length] - delta);
                }
            }
            int index = 1;
            if (length > 1) {
                int next = counterA + 49;
                counterB = next % 128;
                if ((next % 2 == 0 ? 88 : 28) != 88) {
                    index = 0;
                }
                for (; index < length; index += 2) {
                    int step = counterB + 95;
                    counterA = step % 128;
                    char first;
                    char second;
                    same: {
                        if (step % 2 != 0) {
                            first = valueChars[index];
                            second = valueChars[index - 1];
                            if (first == second) {
                                break same;
                            }
                        } else {
                            first = valueChars[index];
                            second = valueChars[index + 1];
                            if ((first == second ? 30 : 65) == 30) {
                                break same;
                            }
                        }
                        int firstRow = CharIndex.divide(first, shift);
                        int firstColumn = CharIndex.remainder(first, shift);
                        int secondRow = CharIndex.divide(second, shift);
                        int secondColumn = CharIndex.remainder(second, shift);
                        if (firstColumn == secondColumn) {
                            int firstShifted = CharIndex.previousIndex(firstRow, shift);
                            int secondShifted = CharIndex.previousIndex(secondRow, shift);
                            int firstIndex = CharIndex.multiplyAdd(firstShifted, firstColumn, shift);
                            int secondIndex = CharIndex.multiplyAdd(secondShifted, secondColumn, shift);
                            result[index] = table[firstIndex];
                            result[index + 1] = table[secondIndex];
                            int after = counterB + 49;
                            counterA = after % 128;
                            if (after % 2 != 0) {}
                            continue;
                        }
                        if (firstRow == secondRow) {
                            int firstShifted = CharIndex.previousIndex(firstColumn, shift);
                            int secondShifted = CharIndex.previousIndex(secondColumn, shift);
                            int firstIndex = CharIndex.multiplyAdd(firstRow, firstShifted, shift);
                            int secondIndex = CharIndex.multiplyAdd(secondRow, secondShifted, shift);
                            result[index] = table[firstIndex];
                            result[index + 1] = table[secondIndex];
                            continue;
                        }
                        int firstIndex = CharIndex.multiplyAdd(firstRow, secondColumn, shift);
                        int secondIndex = CharIndex.multiplyAdd(secondRow, firstColumn, shift);
                        result[index] = table[firstIndex];
                        result[index + 1] = table[secondIndex];
                        continue;
                    }
                    result[index] = (char) (first - delta);
                    result[index + 1] = (char) (second - delta);
                }
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class NativeListener extends NativeAdEventListener implements ValueProvider {
        private static int counterA = 1;
        private static int counterB;
        private static char[] decodeTable = {};
        private static long decodeKey = -1639799071980832074L;
        private final InMobiNetwork network = InMobiNetwork.this;
        private NativeAdEventListener listener;
        private CallHandler context;

        NativeListener(NativeAdEventListener listener, CallHandler context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdReceived(InMobiNative nativeAd) {
            int next = counterB + 33;
            counterA = next % 128;
            int parity = next % 2;
            network.dispatch(this, context, decodeString(0, 34, '\ucd8e').intern(), nativeAd);
            if ((listener != null ? 35 : 29) == 35) {
                listener.onAdReceived(nativeAd);
                int after = counterB + 3;
                counterA = after % 128;
                if (after % 2 == 0) {}
            }
        }

        @Override
        public void onAdLoadSucceeded(InMobiNative nativeAd) {
            int next = counterB + 29;
            counterA = next % 128;
            int parity = next % 2;
            network.dispatch(this, context, decodeString(34, 39, '\u88b9').intern(), nativeAd);
            if ((listener == null ? 1 : 0) != 1) {
                listener.onAdLoadSucceeded(nativeAd);
                int after = counterA + 33;
                counterB = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onAdLoadFailed(InMobiNative nativeAd, InMobiAdRequestStatus status) {
            int next = counterA + 61;
            counterB = next % 128;
            int parity = next % 2;
            int marker = 0;
            forward: {
                if (parity != 0) {
                    String event = decodeString(61, 95, '\0').intern();
                    Object[] args = new Object[4];
                    args[0] = nativeAd;
                    args[1] = status;
                    network.dispatch(this, context, event, args);
                    if ((listener != null ? 96 : 46) != 96) {
                        break forward;
                    }
                } else {
                    network.dispatch(this, context, decodeString(73, 36, '\0').intern(), nativeAd, status);
                    if (listener == null) {
                        break forward;
                    }
                }
                int step = counterB + 21;
                counterA = step % 128;
                if ((step % 2 != 0 ? 1 : marker) != 1) {
                    listener.onAdLoadFailed(nativeAd, status);
                    try {
                        ((NativeListener) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onAdLoadFailed(nativeAd, status);
                }
            }
            int after = counterA + 51;
            counterB = after % 128;
            if ((after % 2 != 0 ? 54 : 22) != 22) {
                try {
                    int trap = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAdFullScreenDismissed(InMobiNative nativeAd) {
            String event = decodeString(109, 45, '\0').intern();
            int marker = 1;
            network.dispatch(this, context, event, nativeAd);
            if ((listener != null ? 1 : 0) != 0) {
                int step = counterA + 7;
                counterB = step % 128;
                if ((step % 2 != 0 ? 0 : 1) != 0) {
                    listener.onAdFullScreenDismissed(nativeAd);
                } else {
                    listener.onAdFullScreenDismissed(nativeAd);
                    try {
                        int trap = 75 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int after = counterB + 101;
            counterA = after % 128;
            if ((after % 2 == 0 ? 0 : marker) != 0) {
                return;
            }
            try {
                int trap = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onAdFullScreenWillDisplay(InMobiNative nativeAd) {
            network.dispatch(this, context, decodeString(154, 47, '\0').intern(), nativeAd);
            if ((listener != null ? 88 : 84) == 88) {
                listener.onAdFullScreenWillDisplay(nativeAd);
                int step = counterB + 125;
                counterA = step % 128;
                if (step % 2 == 0) {}
            }
            int after = counterA + 63;
            counterB = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onAdFullScreenDisplayed(InMobiNative nativeAd) {
            network.dispatch(this, context, decodeString(201, 45, '\0').intern(), nativeAd);
            if ((listener != null ? 34 : 63) == 34) {
                int step = counterA + 23;
                counterB = step % 128;
                int stepParity = step % 2;
                listener.onAdFullScreenDisplayed(nativeAd);
                int after = counterB + 97;
                counterA = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onUserWillLeaveApplication(InMobiNative nativeAd) {
            network.dispatch(this, context, decodeString(246, 48, '\0').intern(), nativeAd);
            if ((listener != null ? 82 : 4) != 4) {
                int step = counterA + 67;
                counterB = step % 128;
                int stepParity = step % 2;
                listener.onUserWillLeaveApplication(nativeAd);
                int after = counterA + 95;
                counterB = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onAdImpressed(InMobiNative nativeAd) {
            int next = counterA + 109;
            counterB = next % 128;
            int branch = next % 2 != 0 ? 93 : 21;
            int marker = 0;
            if (branch != 21) {
                String event = decodeString(4030, 17, '\u5af6').intern();
                Object[] args = new Object[0];
                args[0] = nativeAd;
                network.dispatch(this, context, event, args);
                if (listener == null) {
                    return;
                }
            } else {
                network.dispatch(this, context, decodeString(294, 35, '\u5af6').intern(), nativeAd);
                if ((listener != null ? 1 : marker) == 0) {
                    return;
                }
            }
            int step = counterB + 17;
            counterA = step % 128;
            if (step % 2 == 0) {
                listener.onAdImpressed(nativeAd);
                try {
                    int trap = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener.onAdImpressed(nativeAd);
            }
        }

        @Override
        public void onAdClicked(InMobiNative nativeAd) {
            int next = counterB + 53;
            counterA = next % 128;
            int parity = next % 2;
            int marker = 0;
            if ((parity == 0 ? 1 : 0) != 1) {
                network.dispatch(this, context, decodeString(329, 33, '\u819c').intern(), nativeAd);
                if ((listener != null ? 39 : 10) == 39) {
                    listener.onAdClicked(nativeAd);
                }
            } else {
                String event = decodeString(16884, 0, '\u819c').intern();
                Object[] args = new Object[0];
                args[1] = nativeAd;
                network.dispatch(this, context, event, args);
                if ((listener != null ? 1 : marker) == 1) {
                    listener.onAdClicked(nativeAd);
                }
            }
            int after = counterB + 51;
            counterA = after % 128;
            if (after % 2 == 0) {
                try {
                    ((NativeListener) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAdStatusChanged(InMobiNative nativeAd) {
            network.dispatch(this, context, decodeString(362, 39, '\0').intern(), nativeAd);
            if ((listener == null ? 1 : 0) != 1) {
                int step = counterA + 113;
                counterB = step % 128;
                int stepParity = step % 2;
                listener.onAdStatusChanged(nativeAd);
                int after = counterA + 21;
                counterB = after % 128;
                if (after % 2 != 0) {}
            }
        }

        @Override
        public void onRequestPayloadCreated(byte[] payload) {
            int next = counterB + 79;
            counterA = next % 128;
            int parity = next % 2;
            String event = decodeString(401, 45, '\u25ec').intern();
            int marker = 0;
            network.dispatch(this, context, event, new Object[]{payload});
            if (listener != null) {
                listener.onRequestPayloadCreated(payload);
                int step = counterB + 109;
                counterA = step % 128;
                if (step % 2 == 0) {}
            }
            int after = counterA + 113;
            counterB = after % 128;
            if ((after % 2 == 0 ? 1 : marker) != 1) {
                try {
                    ((NativeListener) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus requestStatus) {
            int next = counterA + 83;
            counterB = next % 128;
            if ((next % 2 != 0 ? 8 : 14) != 8) {
                network.dispatch(this, context, decodeString(446, 52, '\0').intern(), requestStatus);
                if ((listener != null ? 10 : 48) == 10) {
                    listener.onRequestPayloadCreationFailed(requestStatus);
                }
            } else {
                String event = decodeString(19544, 47, '\0').intern();
                Object[] args = new Object[0];
                args[1] = requestStatus;
                network.dispatch(this, context, event, args);
                if (listener != null) {
                    listener.onRequestPayloadCreationFailed(requestStatus);
                }
            }
            int after = counterB + 53;
            counterA = after % 128;
            if (after % 2 == 0) {
                try {
                    int trap = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final Object getValue() {
            int next = counterB + 87;
            counterA = next % 128;
            NativeAdEventListener value;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                value = this.listener;
            } else {
                value = this.listener;
                try {
                    int trap = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int after = counterB + 85;
            counterA = after % 128;
            if ((after % 2 == 0 ? 71 : 79) != 71) {
                return value;
            }
            try {
                ((NativeListener) null).superHashCode();
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }

        private static String decodeString(int offset, int length, char key) {
            int next = counterB + 77;
            counterA = next % 128;
            int parity = next % 2;
            char[] chars = new char[length];
            int index = 0;
            int step = counterA + 13;
            counterB = step % 128;
            if (step % 2 != 0) {}
            for (; (index < length ? 90 : 85) != 85; index++) {
                chars[index] = (char) (int) (decodeTable[offset + index] ^ index * decodeKey ^ key);
            }
            String result = new String(chars);
            int after = counterB + 35;
            counterA = after % 128;
            if (after % 2 == 0) {
                try {
                    int trap = ((Object[]) null).length;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class InterstitialListener extends InterstitialAdEventListener implements ValueProvider {
        private static int counterA = 1;
        private static int counterB;
        private static char[] decodeTable;
        private static long decodeKey;
        private final InMobiNetwork network = InMobiNetwork.this;
        private InterstitialAdEventListener listener;
        private CallHandler context;

        static {
            try {
                char[] table = new char[539];
                ByteBuffer.wrap(""
                        .getBytes("")).asCharBuffer().get(table, 0, 539);
                decodeTable = table;
                decodeKey = -8244453819711619160L;
            } catch (Throwable e) {
                throw InMobiNetwork.rethrowUnchecked(e);
            }
        }

        InterstitialListener(InterstitialAdEventListener listener, CallHandler context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdLoadSucceeded(InMobiInterstitial interstitial) {
            network.dispatch(this, context, decodeString(0, 45, '\0').intern(), interstitial);
            if ((listener != null ? 5 : 45) == 5) {
                int step = counterB + 63;
                counterA = step % 128;
                if ((step % 2 == 0 ? 1 : 0) != 0) {
                    listener.onAdLoadSucceeded(interstitial);
                    try {
                        ((InterstitialListener) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onAdLoadSucceeded(interstitial);
                }
                int after = counterA + 3;
                counterB = after % 128;
                if (after % 2 != 0) {}
            }
        }

        @Override
        public void onAdLoadFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus requestStatus) {
            int next = counterB + 15;
            counterA = next % 128;
            int branch = next % 2 == 0 ? 9 : 72;
            int marker = 0;
            if (branch != 72) {
                String event = decodeString(24, 79, '\u4fa6').intern();
                Object[] args = new Object[5];
                args[1] = interstitial;
                args[0] = requestStatus;
                network.dispatch(this, context, event, args);
                if ((listener == null ? 50 : marker) != 0) {
                    return;
                }
            } else {
                network.dispatch(this, context, decodeString(45, 42, '\u4fa6').intern(), interstitial, requestStatus);
                if (listener == null) {
                    return;
                }
            }
            listener.onAdLoadFailed(interstitial, requestStatus);
            int after = counterA + 35;
            counterB = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onAdReceived(InMobiInterstitial interstitial) {
            int next = counterA + 107;
            counterB = next % 128;
            int parity = next % 2;
            int marker = 1;
            if ((parity != 0 ? 1 : 0) != 0) {
                String event = decodeString(110, 109, '\0').intern();
                Object[] args = new Object[0];
                args[1] = interstitial;
                network.dispatch(this, context, event, args);
                if ((listener != null ? 0 : 1) == 0) {
                    listener.onAdReceived(interstitial);
                }
            } else {
                network.dispatch(this, context, decodeString(87, 40, '\0').intern(), interstitial);
                if ((listener != null ? 1 : 0) == 1) {
                    listener.onAdReceived(interstitial);
                }
            }
            int after = counterB + 117;
            counterA = after % 128;
            if ((after % 2 == 0 ? 0 : marker) != 0) {
                return;
            }
            try {
                int trap = 59 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onAdClicked(InMobiInterstitial interstitial, Map<Object, Object> params) {
            network.dispatch(this, context, decodeString(127, 39, '\0').intern(), interstitial, params);
            if ((listener != null ? 55 : 91) != 91) {
                int step = counterA + 91;
                counterB = step % 128;
                if ((step % 2 != 0 ? 57 : 61) != 57) {
                    listener.onAdClicked(interstitial, params);
                } else {
                    listener.onAdClicked(interstitial, params);
                    try {
                        int trap = 87 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int after = counterA + 93;
                counterB = after % 128;
                int afterParity = after % 2;
            }
            int last = counterB + 65;
            counterA = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onAdWillDisplay(InMobiInterstitial interstitial) {
            String event = decodeString(166, 43, '\0').intern();
            int marker = 1;
            network.dispatch(this, context, event, interstitial);
            if ((listener != null ? 50 : 67) != 67) {
                int step = counterB + 59;
                counterA = step % 128;
                int check = step % 2 == 0 ? 0 : marker;
                listener.onAdWillDisplay(interstitial);
                if (check == 0) {
                    try {
                        int trap = 43 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int after = counterA + 99;
            counterB = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onAdDisplayed(InMobiInterstitial interstitial) {
            network.dispatch(this, context, decodeString(209, 41, '\u00cd').intern(), interstitial);
            if ((listener != null ? 0 : 1) != 1) {
                int step = counterB + 35;
                counterA = step % 128;
                if ((step % 2 == 0 ? 9 : 60) != 60) {
                    listener.onAdDisplayed(interstitial);
                    try {
                        int trap = 81 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onAdDisplayed(interstitial);
                }
            }
            int after = counterA + 77;
            counterB = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onAdDisplayFailed(InMobiInterstitial interstitial) {
            int next = counterB + 57;
            counterA = next % 128;
            int parity = next % 2;
            network.dispatch(this, context, decodeString(250, 45, '\uf524').intern(), interstitial);
            if ((listener != null ? 0 : 1) != 1) {
                int step = counterA + 75;
                counterB = step % 128;
                if ((step % 2 != 0 ? 1 : 0) != 1) {
                    listener.onAdDisplayFailed(interstitial);
                } else {
                    listener.onAdDisplayFailed(interstitial);
                    try {
                        int trap = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int after = counterB + 19;
            counterA = after % 128;
            if ((after % 2 == 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                int trap = 49 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onAdDismissed(InMobiInterstitial interstitial) {
            int next = counterB + 53;
            counterA = next % 128;
            int parity = next % 2;
            network.dispatch(this, context, decodeString(295, 41, '\u97f4').intern(), interstitial);
            if ((listener != null ? 1 : 0) == 1) {
                listener.onAdDismissed(interstitial);
                int after = counterA + 29;
                counterB = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onUserLeftApplication(InMobiInterstitial interstitial) {
            network.dispatch(this, context, decodeString(336, 49, '\u9c07').intern(), interstitial);
            if ((listener != null ? 40 : 14) != 14) {
                int step = counterB + 99;
                counterA = step % 128;
                int stepParity = step % 2;
                listener.onUserLeftApplication(interstitial);
            }
            int after = counterA + 89;
            counterB = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onRewardsUnlocked(InMobiInterstitial interstitial, Map<Object, Object> rewards) {
            int current = counterB;
            int marker = 59;
            int next = current + 59;
            counterA = next % 128;
            if (next % 2 == 0) {
                String event = decodeString(25495, 89, '\0').intern();
                Object[] args = new Object[3];
                args[0] = interstitial;
                args[1] = rewards;
                network.dispatch(this, context, event, args);
                if ((listener != null ? 1 : 63) == 1) {
                    listener.onRewardsUnlocked(interstitial, rewards);
                }
            } else {
                network.dispatch(this, context, decodeString(385, 45, '\0').intern(), interstitial, rewards);
                if ((listener != null ? 8 : marker) == 8) {
                    listener.onRewardsUnlocked(interstitial, rewards);
                }
            }
            int after = counterB + 33;
            counterA = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onRequestPayloadCreated(byte[] bytes) {
            int next = counterB + 89;
            counterA = next % 128;
            int parity = next % 2;
            network.dispatch(this, context, decodeString(430, 51, '\u3a5b').intern(), new Object[]{bytes});
            if ((listener != null ? 11 : 43) != 43) {
                int step = counterB + 67;
                counterA = step % 128;
                int stepParity = step % 2;
                listener.onRequestPayloadCreated(bytes);
            }
            int after = counterB + 35;
            counterA = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus requestStatus) {
            String event = decodeString(481, 58, '\u18c4').intern();
            int marker = 1;
            network.dispatch(this, context, event, requestStatus);
            if ((listener != null ? 0 : 1) == 0) {
                int step = counterA + 17;
                counterB = step % 128;
                int check = step % 2 != 0 ? 0 : marker;
                listener.onRequestPayloadCreationFailed(requestStatus);
                if (check == 0) {
                    try {
                        ((InterstitialListener) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int after = counterA + 41;
                counterB = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public final Object getValue() {
            int next = counterA + 49;
            counterB = next % 128;
            InterstitialAdEventListener value;
            if ((next % 2 != 0 ? 0 : 1) != 1) {
                value = listener;
                try {
                    int trap = 56 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                value = listener;
            }
            return value;
        }

        private static String decodeString(int offset, int length, char key) {
            int next = counterA + 63;
            counterB = next % 128;
            char[] chars;
            int index;
            if ((next % 2 != 0 ? 24 : 46) != 46) {
                chars = new char[length];
                index = 1;
            } else {
                chars = new char[length];
                index = 0;
            }
            for (; (index < length ? 0 : 1) == 0; index++) {
                int step = counterB + 119;
                counterA = step % 128;
                int stepParity = step % 2;
                chars[index] = (char) (int) (decodeTable[offset + index] ^ index * decodeKey ^ key);
            }
            String result = new String(chars);
            int after = counterA + 119;
            counterB = after % 128;
            int afterParity = after % 2;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    final class InterstitialV2Listener implements InMobiInterstitial.InterstitialAdListener2, ValueProvider {
        private static int counterA;
        private static int counterB = 1;
        private static char[] decodeTable = {};
        private static long decodeKey = -6735967841797908851L;
        private final InMobiNetwork network = InMobiNetwork.this;
        private InMobiInterstitial.InterstitialAdListener2 listener;
        private CallHandler context;

        InterstitialV2Listener(InMobiInterstitial.InterstitialAdListener2 listener, CallHandler context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final void onAdLoadFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus inMobiAdRequestStatus) {
            int next = counterA + 87;
            counterB = next % 128;
            int parity = next % 2;
            int marker = 1;
            if ((parity == 0 ? 1 : 0) != 1) {
                network.dispatch(this, context, decodeString(0, 38, '\u37f1').intern(), interstitial, inMobiAdRequestStatus);
                if ((listener == null ? 0 : marker) == 0) {
                    return;
                }
            } else {
                String event = decodeString(0, 39, '\u37f1').intern();
                Object[] args = new Object[3];
                args[0] = interstitial;
                args[1] = inMobiAdRequestStatus;
                network.dispatch(this, context, event, args);
                if ((listener != null ? 96 : 38) == 38) {
                    return;
                }
            }
            int step = counterA + 13;
            counterB = step % 128;
            int stepParity = step % 2;
            listener.onAdLoadFailed(interstitial, inMobiAdRequestStatus);
        }

        @Override
        public final void onAdReceived(InMobiInterstitial interstitial) {
            int next = counterA + 21;
            counterB = next % 128;
            int parity = next % 2;
            String event = decodeString(38, 36, '\0').intern();
            int marker = 1;
            network.dispatch(this, context, event, interstitial);
            if ((listener != null ? 0 : 1) == 0) {
                int step = counterB + 35;
                counterA = step % 128;
                int check = step % 2 == 0 ? 0 : marker;
                listener.onAdReceived(interstitial);
                if (check != 0) {
                    try {
                        int trap = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public final void onAdLoadSucceeded(InMobiInterstitial interstitial) {
            network.dispatch(this, context, decodeString(74, 41, '\0').intern(), interstitial);
            if ((listener != null ? 1 : 77) == 1) {
                int step = counterA + 85;
                counterB = step % 128;
                int stepParity = step % 2;
                listener.onAdLoadSucceeded(interstitial);
                int after = counterB + 55;
                counterA = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public final void onAdRewardActionCompleted(InMobiInterstitial interstitial, Map<Object, Object> rewards) {
            int next = counterB + 89;
            counterA = next % 128;
            if ((next % 2 != 0 ? 96 : 53) != 96) {
                network.dispatch(this, context, decodeString(115, 49, '\uf508').intern(), interstitial, rewards);
                if (listener != null) {
                    listener.onAdRewardActionCompleted(interstitial, rewards);
                }
            } else {
                String event = decodeString(102, 121, '\uf508').intern();
                Object[] args = new Object[3];
                args[1] = interstitial;
                args[1] = rewards;
                network.dispatch(this, context, event, args);
                if (listener != null) {
                    listener.onAdRewardActionCompleted(interstitial, rewards);
                }
            }
            int after = counterA + 21;
            counterB = after % 128;
            if ((after % 2 == 0 ? 1 : 38) != 1) {
                return;
            }
            try {
                ((InterstitialV2Listener) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final void onAdDisplayFailed(InMobiInterstitial interstitial) {
            int next = counterA + 49;
            counterB = next % 128;
            int parity = next % 2;
            int marker = 0;
            network.dispatch(this, context, decodeString(164, 41, '\0').intern(), interstitial);
            if ((listener != null ? 80 : 33) != 33) {
                listener.onAdDisplayFailed(interstitial);
            }
            int after = counterA + 83;
            counterB = after % 128;
            if ((after % 2 == 0 ? 1 : marker) != 1) {
                return;
            }
            try {
                int trap = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final void onAdWillDisplay(InMobiInterstitial interstitial) {
            int next = counterA + 55;
            counterB = next % 128;
            int branch = next % 2 == 0 ? 46 : 52;
            int marker = 1;
            forward: {
                if (branch != 52) {
                    String event = decodeString(27767, 31, '\0').intern();
                    Object[] args = new Object[1];
                    args[1] = interstitial;
                    network.dispatch(this, context, event, args);
                    if ((listener != null ? 0 : marker) != 0) {
                        break forward;
                    }
                } else {
                    network.dispatch(this, context, decodeString(205, 39, '\0').intern(), interstitial);
                    if (listener == null) {
                        break forward;
                    }
                }
                int step = counterA + 73;
                counterB = step % 128;
                int stepParity = step % 2;
                listener.onAdWillDisplay(interstitial);
            }
            int after = counterB + 43;
            counterA = after % 128;
            if (after % 2 != 0) {
                try {
                    ((InterstitialV2Listener) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final void onAdDisplayed(InMobiInterstitial interstitial) {
            int next = counterA + 63;
            counterB = next % 128;
            int parity = next % 2;
            network.dispatch(this, context, decodeString(244, 37, '\u3f62').intern(), interstitial);
            if ((listener != null ? 0 : 1) == 0) {
                int step = counterB + 105;
                counterA = step % 128;
                int stepParity = step % 2;
                listener.onAdDisplayed(interstitial);
            }
            int after = counterA + 107;
            counterB = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public final void onAdInteraction(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
            int next = counterA + 101;
            counterB = next % 128;
            if (next % 2 == 0) {
                String event = decodeString(8843, 3, '\u1cdc').intern();
                Object[] args = new Object[4];
                args[0] = inMobiInterstitial;
                args[0] = map;
                network.dispatch(this, context, event, args);
                if ((listener != null ? 64 : 67) != 64) {
                    return;
                }
            } else {
                network.dispatch(this, context, decodeString(281, 39, '\u1cdc').intern(), inMobiInterstitial, map);
                if ((listener != null ? 93 : 2) == 2) {
                    return;
                }
            }
            listener.onAdInteraction(inMobiInterstitial, map);
            int after = counterB + 117;
            counterA = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public final void onAdDismissed(InMobiInterstitial interstitial) {
            int next = counterB + 117;
            counterA = next % 128;
            int parity = next % 2;
            String event = decodeString(320, 37, '\0').intern();
            int marker = 1;
            network.dispatch(this, context, event, interstitial);
            if ((listener != null ? 49 : 80) == 49) {
                int step = counterB + 33;
                counterA = step % 128;
                int check = step % 2 == 0 ? 0 : marker;
                listener.onAdDismissed(interstitial);
                if (check != 0) {
                    try {
                        int trap = 30 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public final void onUserLeftApplication(InMobiInterstitial interstitial) {
            int next = counterA + 111;
            counterB = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                String event = decodeString(5746, 125, '\u55b6').intern();
                Object[] args = new Object[1];
                args[1] = interstitial;
                network.dispatch(this, context, event, args);
                if (listener != null) {
                    listener.onUserLeftApplication(interstitial);
                }
            } else {
                network.dispatch(this, context, decodeString(357, 45, '\u55b6').intern(), interstitial);
                if ((listener != null ? 12 : 97) == 12) {
                    listener.onUserLeftApplication(interstitial);
                }
            }
            int after = counterA + 5;
            counterB = after % 128;
            if (after % 2 == 0) {
                try {
                    ((InterstitialV2Listener) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final Object getValue() {
            int next = counterB + 29;
            counterA = next % 128;
            InMobiInterstitial.InterstitialAdListener2 value;
            if ((next % 2 != 0 ? 0 : 1) != 1) {
                value = listener;
                try {
                    ((InterstitialV2Listener) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                value = listener;
            }
            int after = counterA + 41;
            counterB = after % 128;
            if ((after % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int trap = 9 / 0;
                    return value;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return value;
        }

        private static String decodeString(int offset, int length, char key) {
            int next = counterB + 71;
            counterA = next % 128;
            int parity = next % 2;
            char[] chars = new char[length];
            for (int index = 0; (index < length ? 1 : 0) != 0; index++) {
                chars[index] = (char) (int) (decodeTable[offset + index] ^ index * decodeKey ^ key);
            }
            String result = new String(chars);
            int after = counterB + 19;
            counterA = after % 128;
            int afterParity = after % 2;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class BannerListener extends BannerAdEventListener implements ValueProvider {
        private static int counterA = 1;
        private static int counterB;
        private static int[] decodeTable = {};
        private final InMobiNetwork network = InMobiNetwork.this;
        private BannerAdEventListener listener;
        private CallHandler context;

        BannerListener(BannerAdEventListener listener, CallHandler context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdLoadSucceeded(InMobiBanner banner) {
            int next = counterA + 17;
            counterB = next % 128;
            int parity = next % 2;
            network.dispatch(this, context,
                    decodeString(new int[]{}, 39).intern(), banner);
            if (listener != null) {
                int step = counterA + 79;
                counterB = step % 128;
                if ((step % 2 != 0 ? 66 : 86) != 86) {
                    listener.onAdLoadSucceeded(banner);
                    try {
                        ((BannerListener) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onAdLoadSucceeded(banner);
                }
            }
            int after = counterB + 19;
            counterA = after % 128;
            if ((after % 2 == 0 ? 30 : 67) != 67) {
                try {
                    int trap = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAdLoadFailed(InMobiBanner banner, InMobiAdRequestStatus requestStatus) {
            int next = counterA + 29;
            counterB = next % 128;
            int parity = next % 2;
            network.dispatch(this, context,
                    decodeString(new int[]{}, 36).intern(), banner, requestStatus);
            if ((listener != null ? 17 : 2) != 2) {
                listener.onAdLoadFailed(banner, requestStatus);
            }
            int after = counterB + 29;
            counterA = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onAdClicked(InMobiBanner banner, Map<Object, Object> map) {
            int next = counterA + 7;
            counterB = next % 128;
            int parity = next % 2;
            int marker = 0;
            if ((parity != 0 ? 0 : 1) != 0) {
                network.dispatch(this, context,
                        decodeString(new int[]{}, 33).intern(), banner, map);
                if ((listener != null ? 1 : marker) != 1) {
                    return;
                }
            } else {
                String event = decodeString(new int[]{}, 116).intern();
                Object[] args = new Object[3];
                args[1] = banner;
                args[1] = map;
                network.dispatch(this, context, event, args);
                if (listener == null) {
                    return;
                }
            }
            listener.onAdClicked(banner, map);
            int after = counterB + 81;
            counterA = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onAdDisplayed(InMobiBanner banner) {
            int next = counterB + 87;
            counterA = next % 128;
            int parity = next % 2;
            int marker = 0;
            if (parity == 0) {
                String event = decodeString(new int[]{}, 70).intern();
                Object[] args = new Object[0];
                args[1] = banner;
                network.dispatch(this, context, event, args);
                if ((listener == null ? 1 : marker) == 0) {
                    listener.onAdDisplayed(banner);
                }
            } else {
                network.dispatch(this, context,
                        decodeString(new int[]{}, 35).intern(), banner);
                if ((listener != null ? 91 : 99) == 91) {
                    listener.onAdDisplayed(banner);
                }
            }
            int after = counterB + 39;
            counterA = after % 128;
            if (after % 2 == 0) {
                try {
                    ((BannerListener) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAdDismissed(InMobiBanner banner) {
            int next = counterA + 15;
            counterB = next % 128;
            int parity = next % 2;
            int marker = 0;
            if (parity != 0) {
                String event = decodeString(new int[]{}, 6).intern();
                Object[] args = new Object[0];
                args[1] = banner;
                network.dispatch(this, context, event, args);
                if ((listener != null ? 1 : 0) != 0) {
                    listener.onAdDismissed(banner);
                }
            } else {
                network.dispatch(this, context,
                        decodeString(new int[]{}, 35).intern(), banner);
                if ((listener != null ? 29 : 2) == 29) {
                    listener.onAdDismissed(banner);
                }
            }
            int after = counterA + 103;
            counterB = after % 128;
            if ((after % 2 != 0 ? 1 : marker) != 1) {
                return;
            }
            try {
                int trap = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onUserLeftApplication(InMobiBanner banner) {
            int next = counterB + 101;
            counterA = next % 128;
            int parity = next % 2;
            int marker = 0;
            if ((parity == 0 ? 0 : 1) != 1) {
                String event = decodeString(new int[]{}, 106).intern();
                Object[] args = new Object[0];
                args[1] = banner;
                network.dispatch(this, context, event, args);
                if ((listener == null ? 1 : marker) != 0) {
                    int step = counterA + 59;
                    counterB = step % 128;
                    int stepParity = step % 2;
                    return;
                }
            } else {
                network.dispatch(this, context,
                        decodeString(new int[]{}, 43).intern(), banner);
                if (listener == null) {
                    int step = counterA + 59;
                    counterB = step % 128;
                    int stepParity = step % 2;
                    return;
                }
            }
            int step = counterB + 15;
            counterA = step % 128;
            int stepParity = step % 2;
            listener.onUserLeftApplication(banner);
            int after = counterA + 103;
            counterB = after % 128;
            int afterParity = after % 2;
            int last = counterA + 59;
            counterB = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onRewardsUnlocked(InMobiBanner banner, Map<Object, Object> map) {
            network.dispatch(this, context,
                    decodeString(new int[]{}, 39).intern(), banner, map);
            if ((listener != null ? 0 : 1) != 1) {
                listener.onRewardsUnlocked(banner, map);
                int step = counterB + 43;
                counterA = step % 128;
                if (step % 2 == 0) {}
            }
            int after = counterA + 23;
            counterB = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onRequestPayloadCreated(byte[] payload) {
            int next = counterB + 9;
            counterA = next % 128;
            int parity = next % 2;
            int marker = 0;
            if ((parity == 0 ? 0 : 1) != 1) {
                String event = decodeString(new int[]{}, 105).intern();
                Object[] args = new Object[0];
                args[1] = payload;
                network.dispatch(this, context, event, args);
                if ((listener == null ? 1 : marker) != 1) {
                    listener.onRequestPayloadCreated(payload);
                }
            } else {
                network.dispatch(this, context,
                        decodeString(new int[]{}, 45).intern(), new Object[]{payload});
                if (listener != null) {
                    listener.onRequestPayloadCreated(payload);
                }
            }
            int after = counterB + 35;
            counterA = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus requestStatus) {
            int next = counterB + 13;
            counterA = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 0) {
                network.dispatch(this, context,
                        decodeString(new int[]{}, 43).intern(), requestStatus);
                if (listener == null) {
                    return;
                }
            } else {
                network.dispatch(this, context,
                        decodeString(new int[]{}, 52).intern(), requestStatus);
                if ((listener != null ? 25 : 27) != 25) {
                    return;
                }
            }
            int step = counterB + 119;
            counterA = step % 128;
            int stepParity = step % 2;
            listener.onRequestPayloadCreationFailed(requestStatus);
        }

        @Override
        public final Object getValue() {
            int next = counterB + 121;
            counterA = next % 128;
            BannerAdEventListener value;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                value = listener;
                try {
                    int trap = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                value = listener;
            }
            int after = counterB + 79;
            counterA = after % 128;
            int afterParity = after % 2;
            return value;
        }

        // Decodes packed values block by block with the block cipher.
        private static String decodeString(int[] values, int length) {
            char[] block = new char[4];
            char[] text = new char[values.length << 1];
            int[] table = decodeTable.clone();
            int next = counterA + 65;
            counterB = next % 128;
            int parity = next % 2;
            int index = 0;
            while ((index < values.length ? 1 : 0) == 1) {
                block[0] = (char) (values[index] >> 16);
                block[1] = (char) values[index];
                int nextIndex = index + 1;
                block[2] = (char) (values[nextIndex] >> 16);
                block[3] = (char) values[nextIndex];
                BlockCipher.processBlock(block, table, false);
                int offset = index << 1;
                text[offset] = block[0];
                text[offset + 1] = block[1];
                text[offset + 2] = block[2];
                text[offset + 3] = block[3];
                index += 2;
                int step = counterA + 103;
                counterB = step % 128;
                if (step % 2 != 0) {}
            }
            return new String(text, 0, length);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    final class BannerV2Listener implements InMobiBanner.BannerAdListener, ValueProvider {
        private static int counterA = 1;
        private static int counterB;
        private static char decodeShift = '\u0006';
        private static char[] decodeTable = {};
        private final InMobiNetwork network = InMobiNetwork.this;
        private InMobiBanner.BannerAdListener listener;
        private CallHandler context;

        BannerV2Listener(InMobiBanner.BannerAdListener listener, CallHandler context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final void onAdLoadSucceeded(InMobiBanner inMobiBanner) {
            int next = counterB + 45;
            counterA = next % 128;
            int parity = next % 2;
            String event = decodeString("",
                    (byte) 0, 34).intern();
            int marker = 1;
            network.dispatch(this, context, event, inMobiBanner);
            if ((listener != null ? 1 : 0) != 0) {
                int step = counterA + 55;
                counterB = step % 128;
                int check = step % 2 == 0 ? 0 : marker;
                listener.onAdLoadSucceeded(inMobiBanner);
                if (check != 0) {
                    try {
                        int trap = 69 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public final void onAdLoadFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
            int next = counterA + 33;
            counterB = next % 128;
            int branch = next % 2 != 0 ? 64 : 26;
            int marker = 0;
            if (branch != 64) {
                network.dispatch(this, context,
                        decodeString("",
                        (byte) 55, 31).intern(), inMobiBanner, inMobiAdRequestStatus);
                if ((listener != null ? 21 : 53) != 53) {
                    listener.onAdLoadFailed(inMobiBanner, inMobiAdRequestStatus);
                }
            } else {
                network.dispatch(this, context,
                        decodeString("",
                        (byte) 51, 85).intern(), inMobiBanner, inMobiAdRequestStatus);
                if ((listener != null ? 1 : marker) == 1) {
                    listener.onAdLoadFailed(inMobiBanner, inMobiAdRequestStatus);
                }
            }
            int after = counterB + 121;
            counterA = after % 128;
            if (after % 2 == 0) {
                try {
                    ((BannerV2Listener) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final void onAdDisplayed(InMobiBanner banner) {
            String event = decodeString("",
                    (byte) 24, 30).intern();
            int marker = 1;
            network.dispatch(this, context, event, banner);
            if ((listener != null ? 0 : 1) != 1) {
                int step = counterB + 71;
                counterA = step % 128;
                int check = step % 2 != 0 ? 0 : marker;
                listener.onAdDisplayed(banner);
                if (check != 0) {
                    try {
                        ((BannerV2Listener) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int after = counterA + 71;
            counterB = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public final void onAdDismissed(InMobiBanner banner) {
            String event = decodeString("",
                    (byte) 118, 30).intern();
            int marker = 1;
            network.dispatch(this, context, event, banner);
            if (listener != null) {
                int step = counterA + 119;
                counterB = step % 128;
                int check = step % 2 == 0 ? 0 : marker;
                listener.onAdDismissed(banner);
                if (check != 0) {
                    try {
                        int trap = 80 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int after = counterB + 37;
                counterA = after % 128;
                if (after % 2 == 0) {}
            }
        }

        @Override
        public final void onAdInteraction(InMobiBanner inMobiBanner, Map<Object, Object> map) {
            int next = counterA + 49;
            counterB = next % 128;
            int parity = next % 2;
            network.dispatch(this, context,
                    decodeString("",
                    (byte) 68, 32).intern(), inMobiBanner, map);
            if ((listener != null ? 1 : 0) == 1) {
                int step = counterB + 69;
                counterA = step % 128;
                int stepParity = step % 2;
                listener.onAdInteraction(inMobiBanner, map);
                int after = counterB + 121;
                counterA = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public final void onUserLeftApplication(InMobiBanner banner) {
            int next = counterA + 25;
            counterB = next % 128;
            int parity = next % 2;
            network.dispatch(this, context,
                    decodeString("",
                    (byte) 36, 38).intern(), banner);
            if ((listener == null ? 0 : 1) != 0) {
                int step = counterA + 101;
                counterB = step % 128;
                int stepParity = step % 2;
                listener.onUserLeftApplication(banner);
            }
        }

        @Override
        public final void onAdRewardActionCompleted(InMobiBanner inMobiBanner, Map<Object, Object> map) {
            int next = counterA + 97;
            counterB = next % 128;
            int parity = next % 2;
            int marker = 0;
            if ((parity != 0 ? 0 : 1) != 1) {
                network.dispatch(this, context,
                        decodeString("",
                        (byte) 90, 64).intern(), inMobiBanner, map);
                if (listener == null) {
                    return;
                }
            } else {
                network.dispatch(this, context,
                        decodeString("",
                        (byte) 29, 42).intern(), inMobiBanner, map);
                if ((listener != null ? 1 : marker) == 0) {
                    return;
                }
            }
            int step = counterA + 107;
            counterB = step % 128;
            int stepParity = step % 2;
            listener.onAdRewardActionCompleted(inMobiBanner, map);
            int after = counterA + 73;
            counterB = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public final Object getValue() {
            int next = counterB + 19;
            counterA = next % 128;
            int parity = next % 2;
            InMobiBanner.BannerAdListener value = listener;
            int after = counterB + 103;
            counterA = after % 128;
            int afterParity = after % 2;
            return value;
        }

        // Decodes a string with the pair-substitution table.
        private static String decodeString(String value, byte delta, int length) {
            Object source = value;
            int next = counterA + 83;
            counterB = next % 128;
            int parity = next % 2;
            if ((value != null ? 1 : 0) == 1) {
                source = value.toCharArray();
                int step = counterA + 33;
                counterB = step % 128;
                int stepParity = step % 2;
            }
            char[] valueChars = (char[]) source;
            char[] table = decodeTable;
            char shift = decodeShift;
            char[] result = new char[length];
            if (length % 2 != 0) {
                int step = counterA + 49;
                counterB = step % 128;
                int stepParity = step % 2;
                length--;
                result[length] = (char) (valueChars[length] - delta);
            }
            if (length > 1) {
                for (int index = 0; index < length; index += 2) {
                    int step = counterA + 69;
                    counterB = step % 128;
                    char first;
                    char second;
                    same: {
                        if (step % 2 != 0) {
                            first = valueChars[index];
                            second = valueChars[index * 1];
                            if (first == second) {
                                break same;
                            }
                        } else {
                            first = valueChars[index];
                            second = valueChars[index + 1];
                            if ((first == second ? 1 : 0) == 1) {
                                break same;
                            }
                        }
                        int firstRow = CharIndex.divide(first, shift);
                        int firstColumn = CharIndex.remainder(first, shift);
                        int secondRow = CharIndex.divide(second, shift);
                        int secondColumn = CharIndex.remainder(second, shift);
                        if (firstColumn == secondColumn) {
                            int firstShifted = CharIndex.previousIndex(firstRow, shift);
                            int secondShifted = CharIndex.previousIndex(secondRow, shift);
                            int firstIndex = CharIndex.multiplyAdd(firstShifted, firstColumn, shift);
                            int secondIndex = CharIndex.multiplyAdd(secondShifted, secondColumn, shift);
                            result[index] = table[firstIndex];
                            result[index + 1] = table[secondIndex];
                            continue;
                        }
                        if (firstRow == secondRow) {
                            int extra = counterA + 67;
                            counterB = extra % 128;
                            int extraParity = extra % 2;
                            int firstShifted = CharIndex.previousIndex(firstColumn, shift);
                            int secondShifted = CharIndex.previousIndex(secondColumn, shift);
                            int firstIndex = CharIndex.multiplyAdd(firstRow, firstShifted, shift);
                            int secondIndex = CharIndex.multiplyAdd(secondRow, secondShifted, shift);
                            result[index] = table[firstIndex];
                            result[index + 1] = table[secondIndex];
                            continue;
                        }
                        int firstIndex = CharIndex.multiplyAdd(firstRow, secondColumn, shift);
                        int secondIndex = CharIndex.multiplyAdd(secondRow, firstColumn, shift);
                        result[index] = table[firstIndex];
                        result[index + 1] = table[secondIndex];
                        continue;
                    }
                    result[index] = (char) (first - delta);
                    result[index + 1] = (char) (second - delta);
                }
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
