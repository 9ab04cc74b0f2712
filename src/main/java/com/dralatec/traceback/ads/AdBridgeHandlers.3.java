package com.dralatec.traceback.ads;
import com.smaato.soma.AdListenerInterface;
import com.smaato.soma.AdSettings;
import com.smaato.soma.AdType;
import com.smaato.soma.AlertBannerStateListener;
import com.smaato.soma.BannerStateListener;
import com.smaato.soma.BannerView;
import com.smaato.soma.BaseView;
import com.smaato.soma.FullScreenBanner;
import com.smaato.soma.SentryClient;
import com.smaato.soma.ToasterBanner;
import com.smaato.soma.VideoInterface;
import com.smaato.soma.VideoListener;
import com.smaato.soma.internal.ReceivedBanner;
import com.smaato.soma.internal.vast.CompanionAd;
import com.smaato.soma.internal.vast.VASTAd;
import com.smaato.soma.interstitial.Interstitial;
import com.smaato.soma.interstitial.InterstitialAdListener;
import com.smaato.soma.video.RewardedVideo;
import com.smaato.soma.video.RewardedVideoListener;
import com.smaato.soma.video.VASTAdListener;
import com.smaato.soma.video.VASTView;
import com.smaato.soma.video.Video;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Exposes ad SDK getters, setters and listener wrappers as named native functions that a bridge
 * looks up by key.
 */
public final class AdBridgeHandlers extends AdapterHandle {
    // Counters that drive the parity checks throughout the class.
    private static int flowCounter = 1;
    /**
     * Stays 0 until a method assigns it. Each method below advances one counter from the other
     * modulo 128, so results depend on the order in which methods were called.
     */
    private static int flowState;

    /**
     * Builds a new map on every call. Each key is produced by decodeString from an offset, a
     * length and a char argument, then interned, so equal keys share one String instance.
     */
    @Override
    final Map<String, NativeFunction> getFunctions() {
        Map<String, NativeFunction> map = new HashMap<>();
        // The wrapper entries below pass this instance on explicitly, because inside the anonymous
        // classes "this" refers to the NativeFunction.
        final AdBridgeHandlers self = this;
        // Every entry reads its arguments by position from the list. A shorter list throws
        // IndexOutOfBoundsException, and an argument of the wrong type throws ClassCastException.
        map.put(decodeString(1044, 13, '\ua6f0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return AdBridgeHandlers.parseAdType((String) list.get(0));
            }
        });
        map.put(decodeString(1057, 9, '\u7469').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return getBannerAdType((ReceivedBanner) list.get(0));
            }
        });
        map.put(decodeString(1066, 18, '\ue894').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return isMediationSuccess((ReceivedBanner) list.get(0));
            }
        });
        map.put(decodeString(1084, 16, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return getRichMediaData((ReceivedBanner) list.get(0));
            }
        });
        map.put(decodeString(1100, 21, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return getBaseViewAdSettings((BaseView) list.get(0));
            }
        });
        map.put(decodeString(1121, 23, '\ub163').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return getPublisherId((AdSettings) list.get(0));
            }
        });
        map.put(decodeString(1144, 21, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return getAdspaceId((AdSettings) list.get(0));
            }
        });
        map.put(decodeString(1165, 23, '\u4708').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return getReceivedAdType((ReceivedBanner) list.get(0));
            }
        });
        map.put(decodeString(1188, 25, '\ufd36').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return getClickUrl((ReceivedBanner) list.get(0));
            }
        });
        map.put(decodeString(1213, 22, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return getBannerStateListener((BaseView) list.get(0));
            }
        });
        // Setter entries return null, because the NativeFunction contract always expects a return
        // value.
        map.put(decodeString(1235, 22, '\u2932').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                setBannerStateListener((BaseView) list.get(0), (BannerStateListener) list.get(1));
                return null;
            }
        });
        map.put(decodeString(1257, 27, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return getAlertBannerStateListener((FullScreenBanner) list.get(0));
            }
        });
        map.put(decodeString(1284, 27, '\uc5a0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                setAlertBannerStateListener((FullScreenBanner) list.get(0), (AlertBannerStateListener) list.get(1));
                return null;
            }
        });
        map.put(decodeString(1311, 25, '\u3deb').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return getInterstitialAdSettings((Interstitial) list.get(0));
            }
        });
        map.put(decodeString(1336, 18, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return getVideoAdSettings((Video) list.get(0));
            }
        });
        map.put(decodeString(1354, 26, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return getRewardedVideoAdSettings((RewardedVideo) list.get(0));
            }
        });
        map.put(decodeString(1380, 23, '\u66ee').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return getBannerViewAdSettings((BannerView) list.get(0));
            }
        });
        map.put(decodeString(1403, 26, '\ubaab').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return getToasterBannerAdSettings((ToasterBanner) list.get(0));
            }
        });
        map.put(decodeString(1429, 17, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return checkVastView((VASTView) list.get(0));
            }
        });
        map.put(decodeString(1446, 9, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return getVastAd((VASTView) list.get(0));
            }
        });
        map.put(decodeString(1455, 24, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return getImpressionId((VASTAd) list.get(0));
            }
        });
        map.put(decodeString(1479, 23, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return getSentryClient();
            }
        });
        map.put(decodeString(1502, 30, '\u0fb3').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return getCurrentActivityName((SentryClient) list.get(0));
            }
        });
        map.put(decodeString(1532, 17, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return getVastAdListener((VASTView) list.get(0));
            }
        });
        map.put(decodeString(1549, 17, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                setVastAdListener((VASTView) list.get(0), (VASTAdListener) list.get(1));
                return null;
            }
        });
        map.put(decodeString(1566, 24, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return getRewardedVideoListener((VASTView) list.get(0));
            }
        });
        // Unlike the other setters, this entry returns the boolean result, so the caller can tell
        // whether the SDK has the method.
        map.put(decodeString(1590, 24, '\u80c5').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return trySetRewardedVideoListener((VASTView) list.get(0), (RewardedVideoListener) list.get(1));
            }
        });
        map.put(decodeString(1614, 14, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return getCompanionAd((VASTAd) list.get(0));
            }
        });
        map.put(decodeString(1628, 11, '\u9275').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return getImageUrl((VASTAd) list.get(0));
            }
        });
        map.put(decodeString(1639, 21, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return getTrackingValues((VASTAd) list.get(0));
            }
        });
        map.put(decodeString(1660, 20, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return getVideoTrackingValues((VASTAd) list.get(0));
            }
        });
        map.put(decodeString(1680, 24, '\u70a6').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return getCompanionImageUrl((CompanionAd) list.get(0));
            }
        });
        map.put(decodeString(1704, 26, '\ua013').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return getIFrameResourcesValues((CompanionAd) list.get(0));
            }
        });
        map.put(decodeString(1730, 18, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return getCompanionTrackingValues((CompanionAd) list.get(0));
            }
        });
        map.put(decodeString(1748, 24, '\u1039').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return getWebResource((CompanionAd) list.get(0));
            }
        });
        map.put(decodeString(1772, 17, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return parseEnumName((String) list.get(0));
            }
        });
        // The wrapper entries also pass the bridge context, which plain getters and setters never
        // receive.
        map.put(decodeString(1789, 32, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return wrapAlertBannerStateListener(self, (AlertBannerStateListener) list.get(0), context);
            }
        });
        map.put(decodeString(1821, 27, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return wrapBannerStateListener(self, (BannerStateListener) list.get(0), context);
            }
        });
        map.put(decodeString(1848, 30, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return wrapInterstitialAdListener(self, (InterstitialAdListener) list.get(0), context);
            }
        });
        map.put(decodeString(1878, 22, '\u2f18').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return wrapVastAdListener(self, (VASTAdListener) list.get(0), context);
            }
        });
        map.put(decodeString(1900, 27, '\u76fa').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return wrapAdListenerInterface(self, (AdListenerInterface) list.get(0), context);
            }
        });
        map.put(decodeString(1927, 29, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return wrapRewardedVideoListener(self, (RewardedVideoListener) list.get(0), context);
            }
        });
        map.put(decodeString(1956, 21, '\u90ea').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return wrapVideoListener(self, (VideoListener) list.get(0), context);
            }
        });
        map.put(decodeString(1977, 22, '\uac72').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, BridgeContext context) {
                return wrapVideoInterface(self, (VideoInterface) list.get(0), context);
            }
        });
        // On the first call flowCounter is still 1, so next is 78 and flowState becomes 78.
        // Because 78 is even, the branch below is skipped.
        int next = flowCounter + 77;
        flowState = next % 128;
        if (next % 2 != 0) {
            ((AdBridgeHandlers) null).superHashCode();
        }
        return map;
    }

    // Maps an ad type name to its AdType constant, or null when unknown or unavailable.
    private static Enum parseAdType(String str) {
        // Stays -1 unless a known name matches, and -1 falls through to the null result in the
        // second switch.
        int index = -1;
        try {
            // Switching on hashCode only narrows the choice. The equals check inside each case
            // still decides, so a string that shares a hash with a known name yet differs from it
            // leaves index at -1.
            switch (str.hashCode()) {
                case -1999289321:
                    if (str.equals(decodeString(2028, 6, '\u2585').intern())) {
                        index = 6;
                    }
                    break;
                case 64897:
                    if (str.equals(decodeString(1999, 3, '\u260a').intern())) {
                        index = 0;
                    }
                    break;
                case 2571565:
                    if (str.equals(decodeString(2007, 4, '\0').intern())) {
                        flowCounter = (flowState + 93) % 128;
                        index = 2;
                    }
                    break;
                case 2627148:
                    if (str.equals(decodeString(2024, 4, '\0').intern())) {
                        flowCounter = (flowState + 115) % 128;
                        index = 5;
                    }
                    break;
                case 69775675:
                    if (str.equals(decodeString(2002, 5, '\u37b7').intern())) {
                        index = 1;
                    }
                    break;
                case 81665115:
                    if (str.equals(decodeString(2011, 5, '\u8ccd').intern())) {
                        flowState = (flowCounter + 121) % 128;
                        index = 3;
                    }
                    break;
                case 543046670:
                    if (str.equals(decodeString(2016, 8, 'z').intern())) {
                        index = 4;
                    }
                    break;
                case 633028824:
                    if (str.equals(decodeString(2034, 9, '\0').intern())) {
                        index = 7;
                    }
                    break;
                case 1956462696:
                    if (str.equals(decodeString(2043, 9, '\0').intern())) {
                        index = 8;
                    }
                    break;
                default:
                    break;
            }
        } catch (Throwable th) {
            return null;
        }
        // Resolving an AdType constant can fail when the SDK on the device lacks that constant.
        // The catch below turns that failure into null.
        try {
            switch (index) {
                case 0:
                    return AdType.ALL;
                case 1:
                    return AdType.IMAGE;
                case 2:
                    return AdType.TEXT;
                case 3:
                    return AdType.VIDEO;
                case 4:
                    return AdType.REWARDED;
                case 5:
                    return AdType.VAST;
                case 6:
                    return AdType.NATIVE;
                case 7:
                    return AdType.MEDIATION;
                case 8:
                    // The constant is read before the counter update, and the same value is
                    // returned.
                    AdType adType = AdType.RICHMEDIA;
                    flowState = (flowCounter + 67) % 128;
                    return adType;
                default:
                    return null;
            }
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Reads the listener through a method that older SDK builds may not have. NoSuchMethodError is
     * caught and reported as null, so callers cannot tell a missing method apart from an unset
     * listener.
     */
    private static VASTAdListener getVastAdListener(VASTView vastView) {
        int next = flowState + 39;
        flowCounter = next % 128;
        VASTAdListener vastAdListener;
        try {
            vastAdListener = vastView.getVastAdListener();
        } catch (NoSuchMethodError e) {
            return null;
        }
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return vastAdListener;
    }

    /**
     * Returns null both when the SDK lacks the getter and when no listener is set.
     */
    private static RewardedVideoListener getRewardedVideoListener(VASTView vastView) {
        flowCounter = (flowState + 61) % 128;
        RewardedVideoListener rewardedVideoListener;
        try {
            rewardedVideoListener = vastView.getRewardedVideoListener();
        } catch (NoSuchMethodError e) {
            return null;
        }
        // This update runs only after a successful read, because the catch returns first.
        flowState = (flowCounter + 13) % 128;
        return rewardedVideoListener;
    }

    /**
     * Returns false only when the SDK has no such setter. A null listener is passed through
     * unchanged.
     */
    private static boolean trySetRewardedVideoListener(VASTView vastView, RewardedVideoListener rewardedVideoListener) {
        flowState = (flowCounter + 103) % 128;
        try {
            vastView.setRewardedVideoListener(rewardedVideoListener);
        } catch (NoSuchMethodError e) {
            return false;
        }
        int next = flowState + 115;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return true;
    }

    /**
     * banner must be non-null. The SDK call runs before any counter check, so its result is
     * already fetched when the check runs.
     */
    static AdType getBannerAdType(ReceivedBanner banner) {
        flowState = (flowCounter + 53) % 128;
        AdType adType = banner.getAdType();
        int next = flowCounter + 93;
        flowState = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return adType;
    }

    /**
     * Both counters change here: flowState is set from flowCounter, and then flowCounter is set
     * from the new flowState.
     */
    static boolean isMediationSuccess(ReceivedBanner banner) {
        int next = flowCounter + 125;
        flowState = next % 128;
        boolean mediationSuccess = banner.isMediationSuccess();
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int after = flowState + 45;
        flowCounter = after % 128;
        if (after % 2 == 0) {
            int quotient = 67 / 0;
        }
        return mediationSuccess;
    }

    static String getRichMediaData(ReceivedBanner banner) {
        int next = flowState + 11;
        flowCounter = next % 128;
        String richMediaData = banner.getRichMediaData();
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return richMediaData;
    }

    /**
     * view must be non-null. This method updates both counters, first flowCounter and then
     * flowState from it.
     */
    static AdSettings getBaseViewAdSettings(BaseView view) {
        int next = flowState + 53;
        flowCounter = next % 128;
        AdSettings adSettings = view.getAdSettings();
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int after = flowCounter + 113;
        flowState = after % 128;
        if (after % 2 != 0) {
            int quotient = 2 / 0;
        }
        return adSettings;
    }

    /**
     * The ids are returned as long, exactly as the AdSettings getters supply them, with no
     * conversion.
     */
    static long getPublisherId(AdSettings settings) {
        int next = flowCounter + 1;
        flowState = next % 128;
        long publisherId = settings.getPublisherId();
        if (next % 2 != 0) {
            int quotient = 20 / 0;
        }
        return publisherId;
    }

    static long getAdspaceId(AdSettings settings) {
        int next = flowState + 91;
        flowCounter = next % 128;
        long adspaceId = settings.getAdspaceId();
        if (next % 2 == 0) {
            int quotient = 20 / 0;
        }
        return adspaceId;
    }

    /**
     * This makes the same SDK call as getBannerAdType, but it derives flowCounter from flowState
     * rather than the other way round, so the two methods leave the counters in different states.
     */
    static AdType getReceivedAdType(ReceivedBanner banner) {
        int next = flowState + 65;
        flowCounter = next % 128;
        AdType adType = banner.getAdType();
        if (next % 2 == 0) {
            int quotient = 74 / 0;
        }
        return adType;
    }

    /**
     * flowState is assigned twice, and only the second value, taken from flowCounter + 117, is
     * kept.
     */
    static String getClickUrl(ReceivedBanner banner) {
        flowState = (flowCounter + 107) % 128;
        String clickUrl = banner.getClickUrl();
        int next = flowCounter + 117;
        flowState = next % 128;
        if (next % 2 != 0) {
            ((AdBridgeHandlers) null).superHashCode();
        }
        return clickUrl;
    }
}
