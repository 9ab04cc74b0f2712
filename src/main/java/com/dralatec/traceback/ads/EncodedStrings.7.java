package com.dralatec.traceback.ads;

import com.inneractive.api.ads.sdk.InneractiveAdView;
import com.inneractive.api.ads.sdk.InneractiveBaseVideoViewConfig;
import com.inneractive.api.ads.sdk.InneractiveErrorCode;
import com.inneractive.api.ads.sdk.InneractiveFullscreenVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveGlobalConfig;
import com.inneractive.api.ads.sdk.InneractiveInterstitialAdActivity;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import com.inneractive.api.ads.sdk.InneractiveVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveVideoProgressListener;
import com.inneractive.api.ads.sdk.DralatecBridge;
import com.inneractive.api.ads.sdk.data.types.InneractiveBannerType;
import com.inneractive.api.ads.sdk.data.types.InneractiveCreativeType;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base for bridges that expose ad SDK members to script code through named native functions and
 * type lookups.
 */
public abstract class EncodedStrings extends ScriptBridge {

    /**
     * Bridge for the interstitial, banner and video parts of the ad SDK. The static fields below
     * are shared by all instances and all static helpers, and every call advances them.
     */
    public static final class InterstitialBridge extends EncodedStrings {
        /**
         * Kept in the range 0 to 127 by the modulo 128 updates throughout this class.
         */
        private static int keyOffset;
        /**
         * Starts at 1, so the first getValue call computes 1 + 67 = 68 and stores 68 in keyOffset.
         */
        private static int nextIndex = 1;
        private static char[] keyChars;
        private static long keyMask;

        @Override
        public final String getValue() {
            // keyOffset and nextIndex are updated in turn, each from the other plus a constant,
            // modulo 128. For example, nextIndex 1 gives keyOffset 68.
            int step = nextIndex + 67;
            keyOffset = step % 128;
            int parity = step % 2;
            int zero = 0;
            String version;
            if ((parity != 0 ? (char) 0 : (char) 1) != 1) {
                // Both branches read the same SDK version, so the value returned does not depend
                // on parity.
                version = com.inneractive.api.ads.sdk.InneractiveAdManager.getVersion();
                try {
                    ((InterstitialBridge) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                version = com.inneractive.api.ads.sdk.InneractiveAdManager.getVersion();
            }
            // A second counter step runs after the version is read, so two calls in a row do not
            // leave the counters in the same state.
            int nextStep = nextIndex + 19;
            keyOffset = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : zero) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return version;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return version;
        }

        /**
         * Method returns Map<String, NativeFunction>
         */
        @Override
        final Map<String, NativeFunction> getFunctions() {
            // A new map is built on every call. Callers that cache it will not see later changes
            // to the counters.
            Map<String, NativeFunction> map = new HashMap<>();
            // Captured so the binding functions below can pass this bridge to the static helpers.
            InterstitialBridge bridge = this;
            // Keys are interned so callers that compare them by identity against other interned
            // names still match.
            map.put(decodeString8(0, 17, (char) 59531).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> list, CallHandler callHandler) {
                    // Script arguments arrive as an untyped list. A wrong type at index 0 throws
                    // ClassCastException, and an empty list throws IndexOutOfBoundsException.
                    return InterstitialBridge.bannerTypeFor((String) list.get(0));
                }
            });
            map.put(decodeString8(17, 19, (char) 0).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> list, CallHandler callHandler) {
                    return InterstitialBridge.creativeTypeFor((String) list.get(0));
                }
            });
            map.put(decodeString8(36, 8, (char) 41378).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> list, CallHandler callHandler) {
                    return InterstitialBridge.interstitialViewValue((InneractiveInterstitialView) list.get(0));
                }
            });
            map.put(decodeString8(44, 20, (char) 0).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> list, CallHandler callHandler) {
                    return InterstitialBridge.globalConfigAppId((InneractiveGlobalConfig) list.get(0));
                }
            });
            map.put(decodeString8(64, 17, (char) 56641).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> list, CallHandler callHandler) {
                    return InterstitialBridge.adRequestAppId((com.inneractive.api.ads.sdk.InneractiveAdRequest) list.get(0));
                }
            });
            map.put(decodeString8(81, 21, (char) 29713).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> list, CallHandler callHandler) {
                    return InterstitialBridge.bridgedClass();
                }
            });
            map.put(decodeString8(102, 25, (char) 28528).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> list, CallHandler callHandler) {
                    return InterstitialBridge.interstitialListenerOf((InneractiveInterstitialView) list.get(0));
                }
            });
            map.put(decodeString8(127, 25, (char) 0).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> list, CallHandler callHandler) {
                    // Takes two arguments, the view first and the listener second. This returns
                    // null because there is nothing to hand back to the script.
                    InterstitialBridge.setInterstitialListener((InneractiveInterstitialView) list.get(0), (InneractiveInterstitialView.InneractiveInterstitialAdListener) list.get(1));
                    return null;
                }
            });
            map.put(decodeString8(152, 19, (char) 21901).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> list, CallHandler callHandler) {
                    return InterstitialBridge.globalInterstitialState();
                }
            });
            map.put(decodeString8(171, 41, (char) 9575).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> list, CallHandler callHandler) {
                    // The call handler is passed through so the bound listener can call back into
                    // the script side.
                    return InterstitialBridge.bindInterstitialListener(bridge, (InneractiveInterstitialView.InneractiveInterstitialAdListener) list.get(0), callHandler);
                }
            });
            map.put(decodeString8(212, 40, (char) 0).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> list, CallHandler callHandler) {
                    return InterstitialBridge.bindVideoProgressListener(bridge, (InneractiveVideoProgressListener) list.get(0), callHandler);
                }
            });
            // The counter is advanced only after every entry is registered. The map contents do
            // not depend on the counter value.
            int step = keyOffset + 85;
            nextIndex = step % 128;
            int parity = step % 2;
            return map;
        }

        // Resolves an encoded type name to the matching ad SDK class.
        @Override
        final Class findType(String str) {
            // Each encoded name selects an index in the first switch, and the second switch maps
            // that index to a class. Unknown names give -1 and then null.
            int offset = keyOffset;
            int index = 15;
            int step = offset + 15;
            nextIndex = step % 128;
            int parity = step % 2;
            // The hash only narrows the choice. Each case still compares the full string, so a
            // hash collision with an unknown name falls through to -1.
            int hashCode = str.hashCode();
            int filler = 35;
            int one = 1;
            int zero = 0;
            int laterStep;
            switch (hashCode) {
                case -1997571777:
                    if ((str.equals(decodeString8(503, 45, (char) 0).intern()) ? (char) 0 : 1) != 0) {
                        index = -1;
                        break;
                    } else {
                        index = 7;
                        break;
                    }
                case -1713105746:
                    if (str.equals(decodeString8(568, 20, (char) 0).intern())) {
                        int next = nextIndex + 17;
                        keyOffset = next % 128;
                        // The character constants are used as numeric indexes here. 'i' and '\t'
                        // are 105 and 9, and only 9 maps to a class in the second switch.
                        index = next % 2 != 0 ? 'i' : '\t';
                        break;
                    }
                    index = -1;
                    break;
                case -1617311539:
                    if ((str.equals(decodeString8(608, 27, (char) 0).intern()) ? 1 : 0) != 0) {
                        index = 11;
                        break;
                    }
                    index = -1;
                    break;
                case -1590183615:
                    if (str.equals(decodeString8(788, 22, (char) 55722).intern())) {
                        index = 17;
                        break;
                    }
                    index = -1;
                    break;
                case -1574757451:
                    if (str.equals(decodeString8(703, 30, (char) 39982).intern())) {
                        index = 14;
                        break;
                    }
                    index = -1;
                    break;
                case -1452673136:
                    if (str.equals(decodeString8(548, 20, (char) 9378).intern())) {
                        int next = nextIndex + 61;
                        keyOffset = next % 128;
                        // 'X' is 88 and '\b' is 8. Only 8 reaches a class.
                        index = next % 2 != 0 ? 'X' : '\b';
                        break;
                    }
                    index = -1;
                    break;
                case -1076888987:
                    if (str.equals(decodeString8(273, 23, (char) 0).intern())) {
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                case -762853771:
                    if (str.equals(decodeString8(425, 61, (char) 0).intern())) {
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                case -715148769:
                    if (str.equals(decodeString8(635, 33, (char) 1351).intern())) {
                        index = 12;
                        break;
                    }
                    index = -1;
                    break;
                case -547485086:
                    if ((str.equals(decodeString8(252, 21, (char) 53902).intern()) ? (char) 0 : 1) != 0) {
                        index = -1;
                        break;
                    } else {
                        index = 0;
                        break;
                    }
                case -312786562:
                    if ((str.equals(decodeString8(296, 34, (char) 13969).intern()) ? '!' : 52) != 33) {
                        index = -1;
                        break;
                    } else {
                        int next = nextIndex + 33;
                        keyOffset = next % 128;
                        // Both results, 5 and 2, map to a class, but to different ones, so the
                        // outcome depends on counter parity.
                        index = next % 2 != 0 ? 5 : 2;
                        break;
                    }
                case -178687680:
                    if ((str.equals(decodeString8(810, 32, (char) 27061).intern()) ? 0 : one) != 0) {
                        index = -1;
                        break;
                    } else {
                        int next = nextIndex + 115;
                        keyOffset = next % 128;
                        int nextParity = next % 2;
                        index = 18;
                        break;
                    }
                case 294468932:
                    if (str.equals(decodeString8(486, 17, (char) 0).intern())) {
                        int next = nextIndex + 57;
                        keyOffset = next % 128;
                        index = next % 2 != 0 ? 'Q' : 6;
                        break;
                    }
                    index = -1;
                    break;
                case 317383585:
                    if ((!str.equals(decodeString8(765, 23, (char) 0).intern()) ? 50 : filler) != 50) {
                        index = 16;
                        break;
                    } else {
                        index = -1;
                        break;
                    }
                case 577691770:
                    if (str.equals(decodeString8(392, 33, (char) 25448).intern())) {
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                case 581244294:
                    if ((str.equals(decodeString8(733, 32, (char) 0).intern()) ? 1 : zero) != 1) {
                        index = -1;
                        break;
                    } else {
                        // This branch leaves index at its initial 15, which the second switch maps
                        // to the fullscreen video config.
                        laterStep = keyOffset + 25;
                        nextIndex = laterStep % 128;
                        int laterParity = laterStep % 2;
                        break;
                    }
                case 1079974627:
                    if ((str.equals(decodeString8(330, 62, (char) 56110).intern()) ? '^' : '7') != '^') {
                        index = -1;
                        break;
                    } else {
                        int next = nextIndex + 87;
                        keyOffset = next % 128;
                        // Both 5 and 3 map to a class. The later counter update changes keyOffset
                        // but not the chosen index.
                        index = next % 2 != 0 ? 5 : 3;
                        laterStep = nextIndex + 121;
                        keyOffset = laterStep % 128;
                        int laterParity = laterStep % 2;
                        break;
                    }
                case 1453033145:
                    if ((!str.equals(decodeString8(588, 20, (char) 1176).intern()) ? 0 : one) != 0) {
                        index = 10;
                        break;
                    } else {
                        index = -1;
                        break;
                    }
                case 1454321009:
                    if (str.equals(decodeString8(668, 35, (char) 0).intern())) {
                        index = 13;
                        break;
                    }
                    index = -1;
                    break;
                default:
                    index = -1;
                    break;
            }
            // Several indexes share a class. This lets parity-dependent choices above still land
            // on the same type.
            switch (index) {
                case 0:
                    return InneractiveBannerType.class;
                case 1:
                    return InneractiveCreativeType.class;
                case 2:
                case 3:
                    return com.inneractive.api.ads.sdk.InneractiveInternalBrowserActivity.class;
                case 4:
                case 5:
                    return InneractiveInterstitialAdActivity.class;
                case 6:
                case 7:
                    return InneractiveAdView.class;
                case 8:
                    return com.inneractive.api.ads.sdk.InneractiveAdRequest.class;
                case 9:
                    return com.inneractive.api.ads.sdk.InneractiveAdManager.class;
                case 10:
                    return InneractiveErrorCode.class;
                case 11:
                    return InneractiveInterstitialView.class;
                case 12:
                    return InneractiveInterstitialView.InneractiveInterstitialAdListener.class;
                case 13:
                    return InterstitialListenerProxy.class;
                case 14:
                    return InneractiveBaseVideoViewConfig.class;
                case 15:
                    return InneractiveFullscreenVideoConfig.class;
                case 16:
                    return InneractiveGlobalConfig.class;
                case 17:
                    return InneractiveVideoConfig.class;
                case 18:
                    return InneractiveVideoProgressListener.class;
                // Null tells the caller that the name is not a bridged type.
                default:
                    return null;
            }
        }

        // Maps an encoded name to its banner type value.
        static Enum bannerTypeFor(String str) {
            // Returns null for any name it does not recognise. A null argument throws
            // NullPointerException at hashCode.
            int step = nextIndex + 91;
            keyOffset = step % 128;
            int parity = step % 2;
            int index = -1;
            switch (str.hashCode()) {
                case -2137885020: {
                    if ((str.equals(decodeString8(883, 6, (char) 0).intern()) ? 1 : 0) != 1) {
                        break;
                    }
                    int next = nextIndex + 75;
                    keyOffset = next % 128;
                    int nextParity = next % 2;
                    index = 3;
                    break;
                }
                case -1502407627:
                    if ((str.equals(decodeString8(870, 13, (char) 0).intern()) ? 34 : 4) != 4) {
                        int next = keyOffset + 79;
                        nextIndex = next % 128;
                        // Depending on counter parity, this name maps to index 3 or 2, so its
                        // result can change between calls.
                        if ((next % 2 == 0 ? 0 : 1) == 0) {
                            index = 3;
                            break;
                        }
                        index = 2;
                    }
                    break;
                case -481522631: {
                    if ((str.equals(decodeString8(842, 13, (char) 0).intern()) ? 27 : 29) != 27) {
                        break;
                    }
                    int next = nextIndex + 107;
                    keyOffset = next % 128;
                    // Here parity picks index 1 or 0 for the same name.
                    if (next % 2 != 0) {
                        index = 1;
                        break;
                    }
                    index = 0;
                    break;
                }
                case 426000602: {
                    if ((str.equals(decodeString8(855, 15, (char) 64295).intern()) ? 0 : 1) != 0) {
                        break;
                    }
                    int next = nextIndex + 61;
                    keyOffset = next % 128;
                    int nextParity = next % 2;
                    index = 1;
                    break;
                }
                default:
                    break;
            }
            // The nested checks map index 0 to 3 onto banner type constants. Any other index
            // yields null.
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            int next = nextIndex + 31;
                            keyOffset = next % 128;
                            if (next % 2 != 0) {
                                try {
                                    int quotient = 96 / 0;
                                    return null;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            return null;
                        }
                        return InneractiveBannerType.IFRAME;
                    }
                    return InneractiveBannerType.JAVASCRIPT_AD;
                }
                return InneractiveBannerType.XHTML_BANNER_AD;
            }
            return InneractiveBannerType.XHTML_TEXT_AD;
        }

        // Maps an encoded name to its creative type value.
        static Enum creativeTypeFor(String str) {
            // Returns null for names it does not recognise. Index values set above 15, such as 96
            // or 39, also yield null.
            int index = -1;
            int hashCode = str.hashCode();
            int filler = 13;
            int one = 1;
            int zero = 0;
            switch (hashCode) {
                case -1791582592:
                    if ((str.equals(decodeString8(930, 20, (char) 52683).intern()) ? 95 : 27) != 95) {
                        break;
                    }
                    index = 2;
                    break;
                case -1665434628:
                    if ((!str.equals(decodeString8(1068, 33, (char) 0).intern()) ? 1 : zero) != 1) {
                        int next = keyOffset + 41;
                        nextIndex = next % 128;
                        int nextParity = next % 2;
                        index = 8;
                    }
                    break;
                case -1530131311:
                    if (str.equals(decodeString8(889, 18, (char) 0).intern())) {
                        index = 0;
                    }
                    break;
                case -1421800346: {
                    if ((str.equals(decodeString8(969, 22, (char) 0).intern()) ? 1 : zero) != 1) {
                        break;
                    }
                    int next = nextIndex + 13;
                    keyOffset = next % 128;
                    int nextParity = next % 2;
                    index = 4;
                    break;
                }
                case -1134768071:
                    if ((str.equals(decodeString8(1134, 7, (char) 0).intern()) ? 0 : one) != 0) {
                        break;
                    }
                    index = 10;
                    break;
                case -351058732:
                    if (str.equals(decodeString8(1015, 30, (char) 5111).intern())) {
                        int next = nextIndex + 1;
                        keyOffset = next % 128;
                        int nextParity = next % 2;
                        index = 6;
                    }
                    break;
                case 256882447: {
                    if ((str.equals(decodeString8(1194, 22, (char) 18493).intern()) ? 1 : zero) != 1) {
                        break;
                    }
                    int next = keyOffset + 57;
                    nextIndex = next % 128;
                    // For this name only an odd counter step gives index 14. An even step gives
                    // 96, which falls to the null default.
                    index = next % 2 == 0 ? 96 : 14;
                    break;
                }
                case 267856186:
                    if (str.equals(decodeString8(1166, 28, (char) 46134).intern())) {
                        index = 13;
                    }
                    break;
                case 394021966:
                    if (str.equals(decodeString8(1150, 16, (char) 0).intern())) {
                        index = 12;
                    }
                    break;
                case 476367676:
                    if (str.equals(decodeString8(1045, 23, (char) 1049).intern())) {
                        index = 7;
                    }
                    break;
                case 665544685:
                    if ((!str.equals(decodeString8(1101, 33, (char) 46000).intern()) ? 0 : one) != 0) {
                        int next = keyOffset + 39;
                        nextIndex = next % 128;
                        // Likewise, only an odd step gives 9, and an even step gives 39, which
                        // falls to null.
                        index = next % 2 == 0 ? 39 : 9;
                    }
                    break;
                case 743935647:
                    if (str.equals(decodeString8(1216, 17, (char) 0).intern())) {
                        index = 15;
                    }
                    break;
                case 1252972531: {
                    if ((str.equals(decodeString8(950, 19, (char) 0).intern()) ? 53 : filler) != 53) {
                        break;
                    }
                    int next = keyOffset + 53;
                    nextIndex = next % 128;
                    int nextParity = next % 2;
                    index = 3;
                    break;
                }
                case 1429611168:
                    if (str.equals(decodeString8(991, 24, (char) 0).intern())) {
                        int next = keyOffset + 47;
                        nextIndex = next % 128;
                        int nextParity = next % 2;
                        index = 5;
                    }
                    break;
                case 1687008426:
                    if (str.equals(decodeString8(907, 23, (char) 0).intern())) {
                        index = 1;
                    }
                    break;
                case 1778435966:
                    if (str.equals(decodeString8(1141, 9, (char) 63065).intern())) {
                        index = 11;
                        int next = nextIndex + 97;
                        keyOffset = next % 128;
                        int nextParity = next % 2;
                    }
                    break;
                default:
                    break;
            }
            // Each index from 0 to 15 maps to exactly one creative type constant.
            switch (index) {
                case 0:
                    return InneractiveCreativeType.AUDIO_AD_AUTO_PLAY;
                case 1:
                    return InneractiveCreativeType.AUDIO_AD_USER_INITIATED;
                case 2:
                    return InneractiveCreativeType.EXPANDABLE_AUTOMATIC;
                case 3:
                    return InneractiveCreativeType.EXPANDABLE_ON_CLICK;
                case 4:
                    return InneractiveCreativeType.EXPANDABLE_ON_ROLLOVER;
                case 5:
                    return InneractiveCreativeType.IN_BANNER_VIDEO_AUTOPLAY;
                case 6:
                    return InneractiveCreativeType.IN_BANNER_VIDEO_USER_INITIATED;
                case 7:
                    return InneractiveCreativeType.POP_OVER_UNDER_UPONEXIT;
                case 8:
                    return InneractiveCreativeType.PROVOCATIVE_OR_SUGGESTIVE_IMAGERY;
                case 9:
                    return InneractiveCreativeType.SHAKY_FLASHING_FLICKERING_SMILIES;
                case 10:
                    return InneractiveCreativeType.SURVEYS;
                case 11:
                    return InneractiveCreativeType.TEXT_ONLY;
                case 12:
                    return InneractiveCreativeType.USER_INTERACTIVE;
                case 13:
                    return InneractiveCreativeType.WINDOW_DIALOG_OR_ALERT_STYLE;
                case 14:
                    return InneractiveCreativeType.HAS_AUDIO_ONOFF_BUTTON;
                case 15:
                    return InneractiveCreativeType.AD_CAN_BE_SKIPPED;
                default:
                    return null;
            }
        }

        /**
         * Reads a string value from the view through the SDK bridge helper. The counter step runs
         * first.
         */
        static String interstitialViewValue(InneractiveInterstitialView view) {
            int step = keyOffset + 19;
            nextIndex = step % 128;
            int flag = step % 2 == 0 ? 0 : 1;
            String value = DralatecBridge.ﾒ(view);
            if (flag != 1) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return value;
        }

        /**
         * Returns the application id held in the global config. A null config throws
         * NullPointerException.
         */
        static String globalConfigAppId(InneractiveGlobalConfig config) {
            int step = nextIndex + 123;
            keyOffset = step % 128;
            int flag = step % 2 != 0 ? 0 : 1;
            String appId = config.getAppId();
            if (flag == 0) {
                try {
                    ((InterstitialBridge) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextStep = nextIndex + 87;
            keyOffset = nextStep % 128;
            if ((nextStep % 2 != 0 ? 36 : 19) != 36) {
                return appId;
            }
            try {
                int length = ((Object[]) null).length;
                return appId;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns the application id held in the ad request. The two counter steps around the read
         * do not affect the result.
         */
        static String adRequestAppId(com.inneractive.api.ads.sdk.InneractiveAdRequest request) {
            int step = nextIndex + 55;
            keyOffset = step % 128;
            int parity = step % 2;
            String appId = request.getAppId();
            int nextStep = nextIndex + 9;
            keyOffset = nextStep % 128;
            int nextParity = nextStep % 2;
            return appId;
        }

        /**
         * Both branches fetch the same class from the SDK bridge helper.
         */
        static Object bridgedClass() {
            int step = keyOffset + 91;
            nextIndex = step % 128;
            Class type;
            if ((step % 2 == 0 ? 30 : 40) != 30) {
                type = DralatecBridge.ﾒ();
            } else {
                type = DralatecBridge.ﾒ();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Advances keyOffset after the lookup so the next caller sees a different state.
            int nextStep = nextIndex + 23;
            keyOffset = nextStep % 128;
            int nextParity = nextStep % 2;
            return type;
        }
    }

}
