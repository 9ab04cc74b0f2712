package com.dralatec.traceback.ads;

import android.net.Uri;
import com.smaato.soma.AdDownloaderInterface;
import com.smaato.soma.AdListenerInterface;
import com.smaato.soma.AdSettings;
import com.smaato.soma.AdType;
import com.smaato.soma.AlertBannerStateListener;
import com.smaato.soma.BannerStateListener;
import com.smaato.soma.BannerView;
import com.smaato.soma.BaseView;
import com.smaato.soma.ExpandedBannerActivity;
import com.smaato.soma.FullScreenBanner;
import com.smaato.soma.ReceivedBannerInterface;
import com.smaato.soma.SentryClient;
import com.smaato.soma.ToasterBanner;
import com.smaato.soma.VideoInterface;
import com.smaato.soma.VideoListener;
import com.smaato.soma.bannerutilities.constant.Values;
import com.smaato.soma.exception.AdReceiveFailed;
import com.smaato.soma.exception.StartingVideoFailed;
import com.smaato.soma.internal.ReceivedBanner;
import com.smaato.soma.internal.VideoPlayerView;
import com.smaato.soma.internal.vast.CompanionAd;
import com.smaato.soma.internal.vast.VASTAd;
import com.smaato.soma.internal.views.CustomWebView;
import com.smaato.soma.interstitial.BaseActivity;
import com.smaato.soma.interstitial.Interstitial;
import com.smaato.soma.interstitial.InterstitialActivity;
import com.smaato.soma.interstitial.InterstitialAdListener;
import com.smaato.soma.interstitial.InterstitialBannerView;
import com.smaato.soma.toaster.ToasterLayout;
import com.smaato.soma.video.RewardedVideo;
import com.smaato.soma.video.RewardedVideoListener;
import com.smaato.soma.video.VASTAdActivity;
import com.smaato.soma.video.VASTAdListener;
import com.smaato.soma.video.VASTView;
import com.smaato.soma.video.Video;
import com.dralatec.traceback.IAgent;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * This class maps type names to the Smaato SDK's classes and this adapter's listener wrappers.
 *
 * Exposes ad SDK getters, setters and listener wrappers as named native functions that a bridge
 * looks up by key.
 *
 * Static helpers that pass calls through to the Smaato SDK types and build listener proxies. Each
 * call also advances the shared counters counter and cycleB, which are kept in the range 0 to 127.
 *
 * Wrappers that report Smaato video calls through this handle before forwarding them
 * to the wrapped object.
 */
public final class AdBridgeHandlers extends ScriptBridge {

    /**
     * These static fields hold state shared by all instances. Each lookup method advances them, so
     * results that depend on parity can change from one call to the next. They are not
     * synchronized, so concurrent calls can interleave their updates.
     * counter and cycleB are only ever written as a sum taken modulo 128, so they always stay in
     * 0..127. Each method moves one forward from the other.
     */
    private static int counter = 1;
    private static int cycleB = 0;
    private static char[] charTable;
    private static long cachedTicket;
    // Counters that drive the parity checks throughout the class.
    private static int flowCounter = 1;
    /**
     * Stays 0 until a method assigns it. Each method below advances one counter from the other
     * modulo 128, so results depend on the order in which methods were called.
     */
    private static int flowState;

    static {
        try {
            // Unpacks the byte string into the character table, two bytes per char.
            char[] chars = new char[2085];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2085);
            charTable = chars;
            cachedTicket = -7461705376094049963L;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The name and agent are passed to ScriptBridge unchanged. getName depends on getAgent()
     * returning the agent given here.
     */
    public AdBridgeHandlers(String name, IAgent agent) {
        super(name, agent);
    }

    /**
     * This method maps a type name to a class. It returns null for an unknown name and for an
     * index with no case.
     */
    @Override
    Class findType(String type) {
        // Resolve the requested type name to an index first, then the index to a class.
        int index;
        // The hash code only picks a case. The equals check inside each case confirms the exact
        // name, since different strings can share a hash code. A name that matches no case, or
        // fails the equals check, gives index -1.
        switch (type.hashCode()) {
            case -2091447408:
                index = type.equals(decodeString(684, 41, '\ua970').intern()) ? 33 : -1;
                break;
            case -1965392927:
                index = type.equals(decodeString(806, 15, '\ua3c5').intern()) ? 40 : -1;
                break;
            case -1931998284:
                index = type.equals(decodeString(985, 21, '\0').intern()) ? 49 : -1;
                break;
            case -1770275953:
                index = type.equals(decodeString(763, 6, '\ua45e').intern()) ? 36 : -1;
                break;
            case -1739945662:
                index = type.equals(decodeString(542, 6, '\0').intern()) ? 25 : -1;
                break;
            case -1704786309:
                index = type.equals(decodeString(15, 20, '\0').intern()) ? 0 : -1;
                break;
            case -1656796874:
                index = type.equals(decodeString(170, 8, '\u72af').intern()) ? 5 : -1;
                break;
            case -1520900308:
                index = type.equals(decodeString(216, 23, '\0').intern()) ? 8 : -1;
                break;
            case -1474736959:
                index = type.equals(decodeString(601, 21, '\0').intern()) ? 29 : -1;
                break;
            case -1411677694:
                index = type.equals(decodeString(821, 40, '\0').intern()) ? 41 : -1;
                break;
            case -1361464557:
                index = type.equals(decodeString(1006, 23, '\u153a').intern()) ? 50 : -1;
                break;
            case -1293010718:
                index = type.equals(decodeString(548, 19, '\0').intern()) ? 26 : -1;
                break;
            case -1282232751:
                index = type.equals(decodeString(945, 24, '\u0c0f').intern()) ? 47 : -1;
                break;
            case -1255122104:
                // In this case the chosen index depends on the parity of counter + 105. For
                // example, counter = 1 gives step 106, which is even, so the index is 4. An odd
                // step gives 5. The same type name can therefore resolve to different classes
                // depending on the static state.
                if (type.equals(decodeString(157, 13, '\0').intern())) {
                    // Taking the remainder modulo 128 keeps cycleB in the range 0 to 127, so
                    // repeated additions never overflow.
                    int step = counter + 105;
                    cycleB = step % 128;
                    index = step % 2 != 0 ? 5 : 4;
                } else {
                    index = -1;
                }
                break;
            case -1189273781:
                index = type.equals(decodeString(898, 21, '\ua086').intern()) ? 45 : -1;
                break;
            case -860204611:
                index = type.equals(decodeString(466, 24, '\u2bd3').intern()) ? 20 : -1;
                break;
            case -800820083:
                index = type.equals(decodeString(202, 14, '\0').intern()) ? 7 : -1;
                break;
            case -759672597:
                index = type.equals(decodeString(35, 49, '\0').intern()) ? 1 : -1;
                break;
            case -702373795:
                index = type.equals(decodeString(84, 22, '\0').intern()) ? 2 : -1;
                break;
            case -550286215:
                index = type.equals(decodeString(255, 19, '\u392c').intern()) ? 11 : -1;
                break;
            case -498709917:
                index = type.equals(decodeString(490, 22, '\0').intern()) ? 21 : -1;
                break;
            case -427507951:
                index = type.equals(decodeString(725, 8, '\u70f5').intern()) ? 34 : -1;
                break;
            case -265014976:
                index = type.equals(decodeString(588, 13, '\0').intern()) ? 28 : -1;
                break;
            case -182575330:
                index = type.equals(decodeString(884, 14, '\0').intern()) ? 44 : -1;
                break;
            case -2218525:
                index = type.equals(decodeString(636, 36, '\ub10d').intern()) ? 31 : -1;
                break;
            case 21605694:
                index = type.equals(decodeString(344, 13, '\0').intern()) ? 15 : -1;
                break;
            case 82650203:
                index = type.equals(decodeString(524, 5, '\0').intern()) ? 23 : -1;
                break;
            case 249685347:
                // The index depends on parity here too. An odd step gives 14 and an even step
                // gives 39, which resolve to different classes.
                if (type.equals(decodeString(792, 14, '\ucc66').intern())) {
                    int step = counter + 73;
                    cycleB = step % 128;
                    index = step % 2 != 0 ? 14 : 39;
                } else {
                    index = -1;
                }
                break;
            case 364523766:
                index = type.equals(decodeString(861, 10, '\0').intern()) ? 42 : -1;
                break;
            case 505725813:
                index = type.equals(decodeString(419, 47, '\0').intern()) ? 19 : -1;
                break;
            case 519301290:
                index = type.equals(decodeString(769, 12, '\u4058').intern()) ? 37 : -1;
                break;
            case 656448129:
                index = type.equals(decodeString(1029, 15, '\ucd93').intern()) ? 51 : -1;
                break;
            case 732853337:
                if (type.equals(decodeString(373, 32, '\0').intern())) {
                    int step = counter + 89;
                    cycleB = step % 128;
                    index = 17;
                } else {
                    index = -1;
                }
                break;
            case 769047372:
                index = type.equals(decodeString(512, 12, '\0').intern()) ? 22 : -1;
                break;
            case 799966983:
                index = type.equals(decodeString(357, 16, '\ub21e').intern()) ? 16 : -1;
                break;
            case 837188928:
                if (type.equals(decodeString(405, 14, '\uffda').intern())) {
                    int step = counter + 117;
                    cycleB = step % 128;
                    index = 18;
                } else {
                    index = -1;
                }
                break;
            case 961844241:
                index = type.equals(decodeString(334, 10, '\0').intern()) ? 14 : -1;
                break;
            case 1028659025:
                if (type.equals(decodeString(969, 16, '\u2b99').intern())) {
                    // This branch and the ones below it read cycleB and write counter, the reverse
                    // of the branches above. The two static fields feed each other across calls.
                    int step = cycleB + 69;
                    counter = step % 128;
                    index = 48;
                } else {
                    index = -1;
                }
                break;
            case 1120337766:
                if (type.equals(decodeString(296, 38, '\0').intern())) {
                    int step = cycleB + 81;
                    counter = step % 128;
                    // An even step gives index 64, which has no case in the second switch, so that
                    // path returns null. An odd step gives 13.
                    index = step % 2 == 0 ? 64 : 13;
                } else {
                    index = -1;
                }
                break;
            case 1134055712:
                if (type.equals(decodeString(672, 12, '\0').intern())) {
                    int step = cycleB + 81;
                    counter = step % 128;
                    index = 32;
                } else {
                    index = -1;
                }
                break;
            case 1145503791:
                index = type.equals(decodeString(781, 11, '\u7c8b').intern()) ? 38 : -1;
                break;
            case 1227008136:
                index = type.equals(decodeString(178, 24, '\u4841').intern()) ? 6 : -1;
                break;
            case 1253979526:
                index = type.equals(decodeString(245, 10, '\ub874').intern()) ? 10 : -1;
                break;
            case 1263558721:
                if (type.equals(decodeString(567, 21, '\u3122').intern())) {
                    int step = cycleB + 17;
                    counter = step % 128;
                    // An even step gives 40 and an odd step gives 27, which resolve to different
                    // classes.
                    index = step % 2 == 0 ? 40 : 27;
                } else {
                    index = -1;
                }
                break;
            case 1313803981:
                index = type.equals(decodeString(106, 51, '\u5956').intern()) ? 3 : -1;
                break;
            case 1542525886:
                if (type.equals(decodeString(622, 14, '\u7118').intern())) {
                    int step = counter + 35;
                    cycleB = step % 128;
                    // An odd step gives 69, which has no case in the second switch and returns
                    // null. An even step gives 30.
                    index = step % 2 != 0 ? 69 : 30;
                } else {
                    index = -1;
                }
                break;
            case 1577541869:
                index = type.equals(decodeString(529, 13, '\0').intern()) ? 24 : -1;
                break;
            case 1802360724:
                index = type.equals(decodeString(274, 22, '\ud16e').intern()) ? 12 : -1;
                break;
            case 1878245935:
                index = type.equals(decodeString(871, 13, '\0').intern()) ? 43 : -1;
                break;
            case 1955869213:
                index = type.equals(decodeString(239, 6, '\0').intern()) ? 9 : -1;
                break;
            case 2088596011:
                index = type.equals(decodeString(919, 26, '\0').intern()) ? 46 : -1;
                break;
            case 2107609334:
                index = type.equals(decodeString(733, 30, '\0').intern()) ? 35 : -1;
                break;
            default:
                index = -1;
                break;
        }

        // Only indices 0 through 51 have a case here. Any other index, including -1 from the first
        // switch, falls to default and returns null, so callers must handle a null class.
        switch (index) {
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
            // Both indices return the same class. The counter update only changes the static state
            // before returning.
            case 3: {
                int step = counter + 53;
                cycleB = step % 128;
                return InterstitialBannerView.class;
            }
            case 4:
                return CustomWebView.class;
            case 5:
            case 6:
                return BaseView.class;
            case 7:
                return ReceivedBanner.class;
            case 8:
                return ReceivedBannerInterface.class;
            case 9:
                return AdType.class;
            case 10:
                return AdSettings.class;
            case 11:
                return BannerStateListener.class;
            case 12:
            case 13:
                return ExpandedBannerActivity.class;
            case 14:
                return BannerView.class;
            case 15:
                return ToasterLayout.class;
            case 16:
            case 17:
                return FullScreenBanner.class;
            case 18:
            case 19:
                return FullScreenBanner.FullScreenView.class;
            case 20:
                return AlertBannerStateListener.class;
            case 21:
                return InterstitialAdListener.class;
            case 22:
                return Interstitial.class;
            case 23:
                return Video.class;
            case 24:
                return RewardedVideo.class;
            case 25:
                return Values.class;
            case 26:
                return AdListenerInterface.class;
            case 27:
                return AdDownloaderInterface.class;
            case 28:
                return ToasterBanner.class;
            case 29:
                return RewardedVideoListener.class;
            case 30:
            case 31:
                return VASTAdActivity.class;
            case 32:
            case 33:
                return BaseActivity.class;
            case 34:
            case 35:
                return VASTView.class;
            case 36:
                return VASTAd.class;
            case 37:
                return SentryClient.class;
            case 38:
                return CompanionAd.class;
            case 39:
                return VASTAdListener.class;
            case 40:
            case 41:
                return VideoPlayerView.class;
            case 42:
                return VideoInterface.VideoState.class;
            case 43:
                return VideoListener.class;
            case 44:
                return VideoInterface.class;
            case 45:
                // Indices 45 through 51 resolve to this adapter's own listener wrappers, not to
                // the SDK's classes.
                return BannerListenerWrapper.class;
            case 46:
                return AlertBannerListenerWrapper.class;
            case 47:
                return InterstitialListenerAdapter.class;
            case 48:
                return VastAdListenerAdapter.class;
            case 49:
                return AdListenerProxy.class;
            case 50:
                return RewardedVideoListenerProxy.class;
            case 51:
                return TrackedVideoListener.class;
            default:
                return null;
        }

    }

    @Override
    public final String getName() {
        // The parity of cycleB + 41 chooses which of two keys is looked up in Values. For example,
        // cycleB = 0 gives step 41, which is odd, so the second key is used.
        int step = cycleB + 41;
        counter = step % 128;
        // Any Throwable from the agent lookup, including a missing agent or field, is turned into
        // a null return. Callers must treat null as "name unavailable".
        try {
            return step % 2 == 0 ? getAgent().getFirstString(Values.class, decodeString(5, 101, '\0').intern()) :
                    getAgent().getFirstString(Values.class, decodeString(2, 13, '\0').intern());
        } catch (Throwable e) {
            return null;
        }
    }


    /**
     * The value is derived from the name by one string replacement. It updates the static fields
     * both before and after the getName call.
     */
    @Override
    public final String getValue() {
        int step = cycleB + 113;
        counter = step % 128;
        // A null name is passed straight through as a null value, and the replace step is skipped.
        String name = getName();
        if (name == null) {
            return null;
        }
        // Every occurrence of the first one-character string is replaced with the second. If the
        // first string does not occur, the name is returned unchanged.
        String versionName =
                name.replace(decodeString(0, 1, '\0').intern(), decodeString(1, 1,
                        '\0').intern());
        int next = counter + 119;
        cycleB = next % 128;
        return versionName;
    }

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
            public Object call(List<Object> list, CallHandler context) {
                return AdBridgeHandlers.parseAdType((String) list.get(0));
            }
        });
        map.put(decodeString(1057, 9, '\u7469').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                return getBannerAdType((ReceivedBanner) list.get(0));
            }
        });
        map.put(decodeString(1066, 18, '\ue894').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                return isMediationSuccess((ReceivedBanner) list.get(0));
            }
        });
        map.put(decodeString(1084, 16, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                return getRichMediaData((ReceivedBanner) list.get(0));
            }
        });
        map.put(decodeString(1100, 21, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                return getBaseViewAdSettings((BaseView) list.get(0));
            }
        });
        map.put(decodeString(1121, 23, '\ub163').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                return getPublisherId((AdSettings) list.get(0));
            }
        });
        map.put(decodeString(1144, 21, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                return getAdspaceId((AdSettings) list.get(0));
            }
        });
        map.put(decodeString(1165, 23, '\u4708').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                return getReceivedAdType((ReceivedBanner) list.get(0));
            }
        });
        map.put(decodeString(1188, 25, '\ufd36').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                return getClickUrl((ReceivedBanner) list.get(0));
            }
        });
        map.put(decodeString(1213, 22, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                return getBannerStateListener((BaseView) list.get(0));
            }
        });
        // Setter entries return null, because the NativeFunction contract always expects a return
        // value.
        map.put(decodeString(1235, 22, '\u2932').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                setBannerStateListener((BaseView) list.get(0), (BannerStateListener) list.get(1));
                return null;
            }
        });
        map.put(decodeString(1257, 27, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                return getAlertBannerStateListener((FullScreenBanner) list.get(0));
            }
        });
        map.put(decodeString(1284, 27, '\uc5a0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                setAlertBannerStateListener((FullScreenBanner) list.get(0), (AlertBannerStateListener) list.get(1));
                return null;
            }
        });
        map.put(decodeString(1311, 25, '\u3deb').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                return getInterstitialAdSettings((Interstitial) list.get(0));
            }
        });
        map.put(decodeString(1336, 18, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                return getVideoAdSettings((Video) list.get(0));
            }
        });
        map.put(decodeString(1354, 26, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                return getRewardedVideoAdSettings((RewardedVideo) list.get(0));
            }
        });
        map.put(decodeString(1380, 23, '\u66ee').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                return getBannerAdSettings((BannerView) list.get(0));
            }
        });
        map.put(decodeString(1403, 26, '\ubaab').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                return getToasterAdSettings((ToasterBanner) list.get(0));
            }
        });
        map.put(decodeString(1429, 17, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                return isRewardedVideo((VASTView) list.get(0));
            }
        });
        map.put(decodeString(1446, 9, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                return getVastAd((VASTView) list.get(0));
            }
        });
        map.put(decodeString(1455, 24, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                return getVideoClickThrough((VASTAd) list.get(0));
            }
        });
        map.put(decodeString(1479, 23, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                return getSentryClient();
            }
        });
        map.put(decodeString(1502, 30, '\u0fb3').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                return getPublisherId((SentryClient) list.get(0));
            }
        });
        map.put(decodeString(1532, 17, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                return getVastAdListener((VASTView) list.get(0));
            }
        });
        map.put(decodeString(1549, 17, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                setVastAdListener((VASTView) list.get(0), (VASTAdListener) list.get(1));
                return null;
            }
        });
        map.put(decodeString(1566, 24, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                return getRewardedVideoListener((VASTView) list.get(0));
            }
        });
        // Unlike the other setters, this entry returns the boolean result, so the caller can tell
        // whether the SDK has the method.
        map.put(decodeString(1590, 24, '\u80c5').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                return trySetRewardedVideoListener((VASTView) list.get(0), (RewardedVideoListener) list.get(1));
            }
        });
        map.put(decodeString(1614, 14, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                return getCompanionAd((VASTAd) list.get(0));
            }
        });
        map.put(decodeString(1628, 11, '\u9275').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                return getVideoUrl((VASTAd) list.get(0));
            }
        });
        map.put(decodeString(1639, 21, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                return getVideoClickTracking((VASTAd) list.get(0));
            }
        });
        map.put(decodeString(1660, 20, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                return getImpressionTracker((VASTAd) list.get(0));
            }
        });
        map.put(decodeString(1680, 24, '\u70a6').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                return getCompanionClickThrough((CompanionAd) list.get(0));
            }
        });
        map.put(decodeString(1704, 26, '\ua013').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                return getStaticResource((CompanionAd) list.get(0));
            }
        });
        map.put(decodeString(1730, 18, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                return getCompanionEvents((CompanionAd) list.get(0));
            }
        });
        map.put(decodeString(1748, 24, '\u1039').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                return getHtmlResource((CompanionAd) list.get(0));
            }
        });
        map.put(decodeString(1772, 17, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                return parseVideoState((String) list.get(0));
            }
        });
        // The wrapper entries also pass the bridge context, which plain getters and setters never
        // receive.
        map.put(decodeString(1789, 32, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                return newAlertBannerStateListenerProxy(self, (AlertBannerStateListener) list.get(0), context);
            }
        });
        map.put(decodeString(1821, 27, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                return newBannerStateListenerProxy(self, (BannerStateListener) list.get(0), context);
            }
        });
        map.put(decodeString(1848, 30, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                return newInterstitialAdListenerProxy(self, (InterstitialAdListener) list.get(0), context);
            }
        });
        map.put(decodeString(1878, 22, '\u2f18').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                return newVastAdListenerProxy(self, (VASTAdListener) list.get(0), context);
            }
        });
        map.put(decodeString(1900, 27, '\u76fa').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                return newAdListenerProxy(self, (AdListenerInterface) list.get(0), context);
            }
        });
        map.put(decodeString(1927, 29, '\0').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                return newRewardedVideoListenerProxy(self, (RewardedVideoListener) list.get(0), context);
            }
        });
        map.put(decodeString(1956, 21, '\u90ea').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                return newVideoListenerProxy(self, (VideoListener) list.get(0), context);
            }
        });
        map.put(decodeString(1977, 22, '\uac72').intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> list, CallHandler context) {
                return newVideoInterfaceProxy(self, (VideoInterface) list.get(0), context);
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

    static BannerStateListener getBannerStateListener(BaseView view) {
        // With counter at its initial 1, step is 2, cycleB becomes 2, and path becomes 1.
        int step = counter + 1;
        cycleB = step % 128;
        int path = step % 2 != 0 ? 0 : 1;
        // The listener is read before any parity check, so the SDK call always runs first.
        BannerStateListener bannerStateListener = view.getBannerStateListener();
        if (path != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return bannerStateListener;
    }

    static void setBannerStateListener(BaseView view, BannerStateListener listener) {
        int step = cycleB + 79;
        counter = step % 128;
        int path = step % 2 == 0 ? 13 : 65;
        // The listener is set on the view before any parity check, so the view is always updated
        // first.
        view.setBannerStateListener(listener);
        if (path != 65) {
            try {
                ((AdBridgeHandlers) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        int next = cycleB + 9;
        counter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                int quotient = 2 / 0;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    static AlertBannerStateListener getAlertBannerStateListener(FullScreenBanner banner) {
        int step = counter + 87;
        cycleB = step % 128;
        int parity = step % 2;
        AlertBannerStateListener alertBannerStateListener = banner.getAlertBannerStateListener();
        int next = cycleB + 61;
        counter = next % 128;
        if ((next % 2 == 0 ? 38 : 50) != 50) {
            try {
                ((AdBridgeHandlers) null).superHashCode();
                return alertBannerStateListener;
            } catch (Throwable t) {
                throw t;
            }
        }
        return alertBannerStateListener;
    }

    static void setAlertBannerStateListener(FullScreenBanner banner, AlertBannerStateListener listener) {
        int step = cycleB + 87;
        counter = step % 128;
        int parity = step % 2;
        // The listener is assigned before the counters are advanced again.
        banner.setAlertBannerStateListener(listener);
        int next = cycleB + 77;
        counter = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                int quotient = 56 / 0;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    static AdSettings getInterstitialAdSettings(Interstitial interstitial) {
        int step = counter + 53;
        cycleB = step % 128;
        int path = step % 2 != 0 ? 24 : 18;
        AdSettings adSettings = interstitial.getAdSettings();
        if (path == 24) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        int next = counter + 3;
        cycleB = next % 128;
        if ((next % 2 != 0 ? 81 : 16) != 81) {
            return adSettings;
        }
        try {
            int quotient = 38 / 0;
            return adSettings;
        } catch (Throwable t) {
            throw t;
        }
    }

    static AdSettings getVideoAdSettings(Video video) {
        int step = cycleB + 35;
        counter = step % 128;
        int path = step % 2 == 0 ? 52 : 82;
        AdSettings adSettings = video.getAdSettings();
        if (path == 52) {
            try {
                ((AdBridgeHandlers) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        int next = cycleB + 121;
        counter = next % 128;
        if ((next % 2 == 0 ? 82 : 74) != 82) {
            return adSettings;
        }
        try {
            int length = ((Object[]) null).length;
            return adSettings;
        } catch (Throwable t) {
            throw t;
        }
    }

    static AdSettings getRewardedVideoAdSettings(RewardedVideo video) {
        int step = counter + 47;
        cycleB = step % 128;
        int parity = step % 2;
        AdSettings adSettings = video.getAdSettings();
        int next = cycleB + 41;
        counter = next % 128;
        if ((next % 2 == 0 ? 5 : 95) != 95) {
            try {
                ((AdBridgeHandlers) null).superHashCode();
                return adSettings;
            } catch (Throwable t) {
                throw t;
            }
        }
        return adSettings;
    }

    static AdSettings getBannerAdSettings(BannerView view) {
        int step = cycleB + 3;
        counter = step % 128;
        int path = step % 2 == 0 ? 1 : 0;
        AdSettings adSettings = view.getAdSettings();
        if (path != 0) {
            try {
                int quotient = 40 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return adSettings;
    }

    static AdSettings getToasterAdSettings(ToasterBanner banner) {
        int step = counter + 123;
        cycleB = step % 128;
        int path = step % 2 != 0 ? 77 : 81;
        AdSettings adSettings = banner.getAdSettings();
        if (path != 81) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return adSettings;
    }

    /**
     * Returns the view's own rewarded-video flag unchanged. The counter updates before and after
     * the read do not affect the result.
     */
    static boolean isRewardedVideo(VASTView view) {
        int step = counter + 91;
        cycleB = step % 128;
        int parity = step % 2;
        boolean rewardedVideo = view.isRewardedVideo();
        int next = counter + 109;
        cycleB = next % 128;
        int nextParity = next % 2;
        return rewardedVideo;
    }

    static VASTAd getVastAd(VASTView view) {
        int step = counter + 105;
        cycleB = step % 128;
        int parity = step % 2;
        VASTAd vastAd = view.getVastAd();
        int next = cycleB + 33;
        counter = next % 128;
        int nextParity = next % 2;
        return vastAd;
    }

    static String getVideoClickThrough(VASTAd ad) {
        int step = counter + 107;
        cycleB = step % 128;
        int parity = step % 2;
        String videoClickThrough = ad.getVideoClickThrough();
        int next = counter + 67;
        cycleB = next % 128;
        int nextParity = next % 2;
        return videoClickThrough;
    }

    /**
     * The client instance comes from SentryClient.getInstance(). This method adds nothing to it
     * except the counter updates.
     */
    static SentryClient getSentryClient() {
        int step = counter + 1;
        cycleB = step % 128;
        int parity = step % 2;
        SentryClient instance = SentryClient.getInstance();
        int next = counter + 115;
        cycleB = next % 128;
        if ((next % 2 != 0 ? 23 : 41) != 41) {
            try {
                int length = ((Object[]) null).length;
                return instance;
            } catch (Throwable t) {
                throw t;
            }
        }
        return instance;
    }

    static String getPublisherId(SentryClient client) {
        int step = cycleB + 61;
        counter = step % 128;
        int path = step % 2 == 0 ? 0 : 1;
        // Reads the publisherId field directly, so a null field comes back as null.
        String publisherId = client.publisherId;
        if (path != 1) {
            try {
                int quotient = 21 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        int next = counter + 63;
        cycleB = next % 128;
        int nextParity = next % 2;
        return publisherId;
    }

    static void setVastAdListener(VASTView view, VASTAdListener listener) {
        int step = counter + 107;
        cycleB = step % 128;
        int parity = step % 2;
        view.setVastAdListener(listener);
        int next = counter + 97;
        cycleB = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((AdBridgeHandlers) null).superHashCode();
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    static CompanionAd getCompanionAd(VASTAd ad) {
        int step = cycleB + 7;
        counter = step % 128;
        int path = step % 2 == 0 ? 65 : 29;
        CompanionAd companionAd = ad.getCompanionAd();
        if (path == 65) {
            try {
                int quotient = 59 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        int next = counter + 13;
        cycleB = next % 128;
        int nextParity = next % 2;
        return companionAd;
    }

    static Uri getVideoUrl(VASTAd ad) {
        int step = cycleB + 11;
        counter = step % 128;
        int parity = step % 2;
        Uri videoURL = ad.getVideoURL();
        int next = counter + 69;
        cycleB = next % 128;
        int nextParity = next % 2;
        return videoURL;
    }

    static List getVideoClickTracking(VASTAd ad) {
        int step = cycleB + 7;
        counter = step % 128;
        int parity = step % 2;
        // The SDK returns a Vector. It is handed back as a List without being copied, so callers
        // see the same collection.
        Vector videoClickTracking = ad.getVideoClickTracking();
        int next = counter + 119;
        cycleB = next % 128;
        int nextParity = next % 2;
        return videoClickTracking;
    }

    static List getImpressionTracker(VASTAd ad) {
        int step = cycleB + 115;
        counter = step % 128;
        int path = step % 2 == 0 ? 1 : 0;
        // Same rule as the click-tracking list: the Vector is returned as it is, not copied.
        Vector impressionTracker = ad.getImpressionTracker();
        if (path != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return impressionTracker;
    }

    static String getCompanionClickThrough(CompanionAd ad) {
        int step = cycleB + 81;
        counter = step % 128;
        int parity = step % 2;
        String companionClickThrough = ad.getCompanionClickThrough();
        int next = counter + 85;
        cycleB = next % 128;
        int nextParity = next % 2;
        return companionClickThrough;
    }

    static String getStaticResource(CompanionAd ad) {
        int step = counter + 77;
        cycleB = step % 128;
        int path = step % 2 != 0 ? 38 : 0;
        String staticResource = ad.getStaticResource();
        if (path != 0) {
            try {
                int quotient = 13 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return staticResource;
    }

    static List getCompanionEvents(CompanionAd ad) {
        int step = cycleB + 43;
        counter = step % 128;
        int path = step % 2 == 0 ? 0 : 1;
        // The companion's event Vector is returned as it is, not copied.
        Vector events = ad.getEvents();
        if (path != 1) {
            try {
                int quotient = 36 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return events;
    }

    static String getHtmlResource(CompanionAd ad) {
        int step = cycleB + 103;
        counter = step % 128;
        int path = step % 2 == 0 ? 0 : 1;
        String htmlResource = ad.getHTMLResource();
        if (path == 0) {
            try {
                ((AdBridgeHandlers) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        return htmlResource;
    }

    // Maps a video state name to the matching VideoInterface.VideoState, or null if unknown.
    static Enum parseVideoState(String name) {
        int step = cycleB + 29;
        counter = step % 128;
        int parity = step % 2;
        // The switch first narrows by hash code. Each case then checks the text with equals,
        // because two different strings can share a hash code.
        int hash = name.hashCode();
        // index starts at 0, which maps to EMPTY. The 66096429 case therefore yields EMPTY when
        // its text matches and leaves index unchanged.
        int index = 0;
        switch (hash) {
            case -2026200673:
                // Text match for RUNNING (index 4). A hash hit whose text does not match falls
                // through to index -1, which returns null.
                if (name.equals(decodeString(2078, 7, '\0').intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case -1941992146:
                // Text match for PAUSED (index 2).
                if (!name.equals(decodeString(2065, 6, '\uc873').intern())) {
                    index = -1;
                    break;
                }
                index = 2;
                break;
            case -1166336595:
                // Text match for STOPPED (index 3).
                if (name.equals(decodeString(2071, 7, '\u9107').intern())) {
                    int next = cycleB + 25;
                    counter = next % 128;
                    int nextParity = next % 2;
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 66096429:
                if (!name.equals(decodeString(2052, 5, '\u4d54').intern())) {
                    index = -1;
                }
                break;
            case 108966002: {
                // Text match for FINISHED (index 1). Here index is set to 1 only when next is
                // even. When next is odd it stays 0, so the result depends on the counter state at
                // the time of the call.
                if (!name.equals(decodeString(2057, 8, '\0').intern())) {
                    index = -1;
                    break;
                }
                int next = counter + 83;
                cycleB = next % 128;
                if (next % 2 != 0) {
                    break;
                }
                index = 1;
                break;
            }
            default:
                index = -1;
                break;
        }
        // The nested checks map index to a state: 0 gives EMPTY, 1 gives FINISHED, 2 gives PAUSED,
        // 3 gives STOPPED, 4 gives RUNNING, and any other value gives null.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            int next = cycleB + 63;
                            counter = next % 128;
                            int nextParity = next % 2;
                            return null;
                        }
                        return VideoInterface.VideoState.RUNNING;
                    }
                    return VideoInterface.VideoState.STOPPED;
                }
                VideoInterface.VideoState state = VideoInterface.VideoState.PAUSED;
                int next = cycleB + 91;
                counter = next % 128;
                int nextParity = next % 2;
                return state;
            }
            return VideoInterface.VideoState.FINISHED;
        }
        return VideoInterface.VideoState.EMPTY;
    }

    static AlertBannerListenerWrapper newAlertBannerStateListenerProxy(AdBridgeHandlers handlers, AlertBannerStateListener listener, CallHandler context) {
        // The proxies are inner classes, so each one is bound to the handlers instance that is
        // passed in. A null handlers argument throws NullPointerException before any counter
        // update.
        AlertBannerListenerWrapper proxy = handlers.new AlertBannerListenerWrapper(listener, context);
        int step = counter + 93;
        cycleB = step % 128;
        int parity = step % 2;
        return proxy;
    }

    static AdBridgeHandlers.BannerListenerWrapper newBannerStateListenerProxy(AdBridgeHandlers handlers, BannerStateListener listener, CallHandler context) {
        // The proxy is built before the counters move. Construction therefore does not depend on
        // counter state.
        AdBridgeHandlers.BannerListenerWrapper proxy = handlers.new BannerListenerWrapper(listener, context);
        int step = counter + 113;
        cycleB = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return proxy;
            } catch (Throwable t) {
                throw t;
            }
        }
        return proxy;
    }

    static InterstitialListenerAdapter newInterstitialAdListenerProxy(AdBridgeHandlers handlers, InterstitialAdListener listener, CallHandler context) {
        InterstitialListenerAdapter proxy = handlers.new InterstitialListenerAdapter(listener, context);
        int step = counter + 31;
        cycleB = step % 128;
        int parity = step % 2;
        return proxy;
    }

    static VastAdListenerAdapter newVastAdListenerProxy(AdBridgeHandlers handlers, VASTAdListener listener, CallHandler context) {
        VastAdListenerAdapter proxy = handlers.new VastAdListenerAdapter(listener, context);
        int step = counter + 75;
        cycleB = step % 128;
        int parity = step % 2;
        return proxy;
    }

    static AdListenerProxy newAdListenerProxy(AdBridgeHandlers handlers, AdListenerInterface listener, CallHandler context) {
        AdListenerProxy proxy = handlers.new AdListenerProxy(listener, context);
        int step = cycleB + 105;
        counter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return proxy;
            } catch (Throwable t) {
                throw t;
            }
        }
        return proxy;
    }

    static RewardedVideoListenerProxy newRewardedVideoListenerProxy(AdBridgeHandlers handlers, RewardedVideoListener listener, CallHandler context) {
        // Same pattern as the other factories. The counter update after construction has no effect
        // on the returned proxy.
        RewardedVideoListenerProxy proxy = handlers.new RewardedVideoListenerProxy(listener, context);
        int step = cycleB + 77;
        counter = step % 128;
        int parity = step % 2;
        return proxy;
    }

    static TrackedVideoListener newVideoListenerProxy(AdBridgeHandlers handlers, VideoListener listener, CallHandler context) {
        TrackedVideoListener proxy = handlers.new TrackedVideoListener(listener, context);
        int step = counter + 51;
        cycleB = step % 128;
        if ((step % 2 != 0 ? 23 : 77) != 77) {
            try {
                int length = ((Object[]) null).length;
                return proxy;
            } catch (Throwable t) {
                throw t;
            }
        }
        return proxy;
    }

    static TrackedVideoInterface newVideoInterfaceProxy(AdBridgeHandlers handlers, VideoInterface video, CallHandler context) {
        TrackedVideoInterface proxy = handlers.new TrackedVideoInterface(video, context);
        int step = counter + 33;
        cycleB = step % 128;
        int parity = step % 2;
        return proxy;
    }

    // Decodes a string stored in charTable at the given offset using the given key.
    private static String decodeString(int offset, int length, char delimiter) {
        // This updates cycleB only. useCycleB is computed but not read afterwards.
        cycleB = (counter + 33) % 128;
        int useCycleB = (counter + 33) % 2;

        char[] out = new char[length];
        int i = 0;
        boolean running = true;
        // The loop ends once i reaches length. A length of 0 returns an empty string without
        // touching charTable.
        while (running) {
            if (i < length) {
                int next = counter + 1;
                cycleB = next % 128;
                // counter is not changed inside the loop, so next keeps the same parity for the
                // whole string. The same branch is taken for every character.
                if (next % 2 != 0) {
                    out[i] = (char) ((charTable[offset + i] | (i ^ cachedTicket)) - delimiter);
                    // On this branch i moves by 2, so only the even positions of out are filled.
                    // The odd positions keep the default char value 0.
                    i = i + 2;
                } else {
                    out[i] = (char) ((charTable[offset + i] ^ (i * cachedTicket)) ^ delimiter);
                    // On this branch every position from 0 to length - 1 is filled in order.
                    i += 1;
                }
            } else {
                break;
            }
        }

        // The String is built from the full out array, including any positions the loop did not
        // fill.
        return new String(out);
    }

    /**
     * T is inferred at the call site, so this throws any Throwable, checked or not, without the
     * caller having to declare it. It never actually returns. The RuntimeException return type
     * only lets callers write it as a throw statement.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    class TrackedVideoListener implements VideoListener, ListenerWrapper {
        private static int sCallCounter = 1;
        private static int sCharOffset = 123;
        private static int sCallMirror;

        private AdBridgeHandlers owner = AdBridgeHandlers.this;
        private VideoListener mDelegate;
        private CallHandler mTracker;

        TrackedVideoListener(VideoListener listener, CallHandler tracker) {
            mDelegate = listener;
            mTracker = tracker;
        }

        @Override
        public void onVideoPrepared(VideoInterface videoInterface) throws StartingVideoFailed {
            owner.dispatch(this, mTracker, decode(224, true, "", 29, 10).intern(), videoInterface);
            if (mDelegate != null) {
                int step = sCallCounter + 53;
                sCallMirror = step % 128;
                int parity = step % 2;
                mDelegate.onVideoPrepared(videoInterface);
                int nextStep = sCallCounter + 113;
                sCallMirror = nextStep % 128;
            }
        }

        @Override
        public void onVideoFinished(VideoInterface videoInterface) {
            int step = sCallCounter + 77;
            sCallMirror = step % 128;
            int parity = step % 2;
            owner.dispatch(this, mTracker, decode(223, true, "", 29, 16).intern(), videoInterface);
            if (mDelegate != null) {
                int nextStep = sCallMirror + 109;
                sCallCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                mDelegate.onVideoFinished(videoInterface);
            }
        }

        @Override
        public final Object getValue() {
            int step = sCallMirror + 55;
            sCallCounter = step % 128;
            VideoListener delegate;
            if (step % 2 == 0) {
                delegate = mDelegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                delegate = mDelegate;
            }
            return delegate;
        }

        // Decodes an obfuscated string: shifts each char, rotates the array, then optionally reverses it.
        private static String decode(int offset, boolean reverse, String encoded, int length, int rotation) {
            Object source = encoded;
            if (encoded != null) {
                int step = sCallMirror + 35;
                sCallCounter = step % 128;
                int parity = step % 2;
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            char[] shifted = new char[length];
            int index = 0;
            for (int i = 0; i < length; i++) {
                shifted[i] = (char) (chars[i] + offset);
                shifted[i] -= sCharOffset;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, shifted, tail, rotation);
                System.arraycopy(copy, rotation, shifted, 0, tail);
            }
            char[] result;
            if (!reverse) {
                result = shifted;
            } else {
                int step = sCallCounter + 25;
                sCallMirror = step % 128;
                int parity = step % 2;
                result = new char[length];
                while (index < length) {
                    int loopStep = sCallMirror + 97;
                    sCallCounter = loopStep % 128;
                    if (loopStep % 2 == 0) {
                        result[index] = shifted[(length >> index) + 1];
                        index += 100;
                        continue;
                    }
                    result[index] = shifted[length - index - 1];
                    index++;
                }
            }
            return new String(result);
        }
    }

    final class TrackedVideoInterface implements VideoInterface, ListenerWrapper {
        private static int sCallCounter = 1;
        private static int sCallMirror;
        private static char sGridSize = '\u0005';
        private static char[] sAlphabet = {};

        private AdBridgeHandlers owner = AdBridgeHandlers.this;
        private VideoInterface mDelegate;
        private CallHandler mTracker;

        TrackedVideoInterface(VideoInterface videoInterface, CallHandler tracker) {
            mDelegate = videoInterface;
            mTracker = tracker;
        }

        @Override
        public final void start() {
            int step = sCallCounter + 81;
            sCallMirror = step % 128;
            if (step % 2 != 0) {
                owner.dispatch(this, mTracker, decode("", (byte) 18, 124).intern());
                if (mDelegate != null) {
                    mDelegate.start();
                }
            } else {
                owner.dispatch(this, mTracker, decode("", (byte) 84, 20).intern());
                if (mDelegate != null) {
                    mDelegate.start();
                }
            }
            int nextStep = sCallMirror + 17;
            sCallCounter = nextStep % 128;
            if (nextStep % 2 != 0) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final void stop() {
            int step = sCallCounter + 21;
            sCallMirror = step % 128;
            int parity = step % 2;
            owner.dispatch(this, mTracker, decode("", (byte) 114, 19).intern());
            if (mDelegate != null) {
                mDelegate.stop();
            }
            int nextStep = sCallMirror + 93;
            sCallCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final void pause() {
            int step = sCallCounter + 59;
            sCallMirror = step % 128;
            int parity = step % 2;
            owner.dispatch(this, mTracker, decode("", (byte) 57, 20).intern());
            if (mDelegate != null) {
                int nextStep = sCallMirror + 63;
                sCallCounter = nextStep % 128;
                if (nextStep % 2 == 0) {
                    mDelegate.pause();
                    try {
                        int quotient = 55 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    mDelegate.pause();
                }
            }
        }

        @Override
        public final VideoInterface.VideoState getState() {
            owner.dispatch(this, mTracker, decode("", (byte) 65, 23).intern());
            VideoInterface delegate = mDelegate;
            if (delegate != null) {
                int step = sCallMirror + 125;
                sCallCounter = step % 128;
                int parity = step % 2;
                return mDelegate.getState();
            }
            int step = sCallMirror + 89;
            sCallCounter = step % 128;
            if (step % 2 != 0) {
                return null;
            }
            try {
                ((TrackedVideoInterface) null).super$hashCode();
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final Object getValue() {
            int step = sCallMirror + 49;
            sCallCounter = step % 128;
            VideoInterface delegate;
            if (step % 2 == 0) {
                delegate = mDelegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                delegate = mDelegate;
            }
            return delegate;
        }

        // Decodes an obfuscated string pair by pair on a character grid (same row, same column or rectangle swap).
        private static String decode(String encoded, byte shift, int length) {
            Object source = encoded;
            int step = sCallMirror + 115;
            sCallCounter = step % 128;
            check: {
                if (step % 2 != 0) {
                    if (encoded == null) {
                        break check;
                    }
                } else {
                    int present;
                    try {
                        ((TrackedVideoInterface) null).super$hashCode();
                        present = encoded != null ? 1 : 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (present != 1) {
                        break check;
                    }
                }
                int nextStep = sCallMirror + 83;
                sCallCounter = nextStep % 128;
                int parity = nextStep % 2;
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            char[] alphabet = sAlphabet;
            char gridSize = sGridSize;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                for (int index = 0; index < length; index += 2) {
                    char first = chars[index];
                    int nextIndex = index + 1;
                    char second = chars[nextIndex];
                    if (first == second) {
                        decoded[index] = (char) (first - shift);
                        decoded[nextIndex] = (char) (second - shift);
                    } else {
                        int firstRow = CharGrid.rowOf(first, gridSize);
                        int firstColumn = CharGrid.columnOf(first, gridSize);
                        int secondRow = CharGrid.rowOf(second, gridSize);
                        int secondColumn = CharGrid.columnOf(second, gridSize);
                        if (firstColumn != secondColumn) {
                            if (firstRow == secondRow) {
                                int shiftedFirst = CharGrid.next(firstColumn, gridSize);
                                int shiftedSecond = CharGrid.next(secondColumn, gridSize);
                                int firstCell = CharGrid.cellIndex(firstRow, shiftedFirst, gridSize);
                                int secondCell = CharGrid.cellIndex(secondRow, shiftedSecond, gridSize);
                                decoded[index] = alphabet[firstCell];
                                decoded[nextIndex] = alphabet[secondCell];
                            } else {
                                int firstCell = CharGrid.cellIndex(firstRow, secondColumn, gridSize);
                                int secondCell = CharGrid.cellIndex(secondRow, firstColumn, gridSize);
                                decoded[index] = alphabet[firstCell];
                                decoded[nextIndex] = alphabet[secondCell];
                            }
                        } else {
                            int shiftedFirst = CharGrid.next(firstRow, gridSize);
                            int shiftedSecond = CharGrid.next(secondRow, gridSize);
                            int firstCell = CharGrid.cellIndex(shiftedFirst, firstColumn, gridSize);
                            int secondCell = CharGrid.cellIndex(shiftedSecond, secondColumn, gridSize);
                            decoded[index] = alphabet[firstCell];
                            decoded[nextIndex] = alphabet[secondCell];
                        }
                    }
                }
            }
            return new String(decoded);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    class RewardedVideoListenerProxy implements RewardedVideoListener, ListenerWrapper {
        private static int branchState;
        private static int branchSeed = 1;
        private static char[] encoded = {};
        private static long mask = -4785897058416701710L;
        private AdBridgeHandlers owner = AdBridgeHandlers.this;
        private RewardedVideoListener listener;
        private CallHandler context;

        RewardedVideoListenerProxy(RewardedVideoListener listener, CallHandler context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onRewardedVideoStarted() {
            int next = branchSeed + 23;
            branchState = next % 128;
            int parity = next % 2;
            owner.dispatch(this, context, decode(0, 44, '\ue8b9').intern());
            if ((listener != null ? 1 : 0) != 0) {
                listener.onRewardedVideoStarted();
                int after = branchState + 47;
                branchSeed = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onFirstQuartileCompleted() {
            AdBridgeHandlers handlers = owner;
            CallHandler handler = context;
            String event = decode(44, 46, '\uf347').intern();
            int zero = 0;
            handlers.dispatch(this, handler, event);
            if ((listener != null ? 26 : 40) != 40) {
                int next = branchSeed + 99;
                branchState = next % 128;
                if (next % 2 != 0) {
                    listener.onFirstQuartileCompleted();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    listener.onFirstQuartileCompleted();
                }
            }
            int after = branchState + 87;
            branchSeed = after % 128;
            if ((after % 2 != 0 ? 1 : zero) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onSecondQuartileCompleted() {
            int next = branchState + 79;
            branchSeed = next % 128;
            int parity = next % 2;
            owner.dispatch(this, context, decode(90, 47, '\ub572').intern());
            if ((listener != null ? 26 : 49) != 49) {
                int step = branchState + 59;
                branchSeed = step % 128;
                int stepParity = step % 2;
                listener.onSecondQuartileCompleted();
                int after = branchState + 41;
                branchSeed = after % 128;
                if (after % 2 == 0) {}
            }
        }

        @Override
        public void onThirdQuartileCompleted() {
            int next = branchSeed + 95;
            branchState = next % 128;
            int selector = next % 2 != 0 ? 52 : 36;
            int zero = 0;
            if (selector != 36) {
                owner.dispatch(this, context, decode(29747, 99, '\u62f6').intern());
                if (listener != null) {
                    listener.onThirdQuartileCompleted();
                }
            } else {
                owner.dispatch(this, context, decode(137, 46, '\u62f6').intern());
                if ((listener != null ? 1 : zero) == 1) {
                    listener.onThirdQuartileCompleted();
                }
            }
            int after = branchSeed + 43;
            branchState = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onRewardedVideoCompleted() {
            int next = branchState + 77;
            branchSeed = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                owner.dispatch(this, context, decode(24177, 10, '\0').intern(), new Object[1]);
                if ((listener != null ? 39 : 50) == 39) {
                    listener.onRewardedVideoCompleted();
                }
            } else {
                owner.dispatch(this, context, decode(183, 46, '\0').intern());
                if ((listener != null ? 95 : 49) == 95) {
                    listener.onRewardedVideoCompleted();
                }
            }
            int after = branchSeed + 119;
            branchState = after % 128;
            if (after % 2 != 0) {
                try {
                    ((RewardedVideoListenerProxy) null).superHashCode();
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onReadyToShow() {
            int next = branchState + 37;
            branchSeed = next % 128;
            int selector = next % 2 == 0 ? 21 : 29;
            int zero = 0;
            if (selector != 29) {
                owner.dispatch(this, context, decode(19225, 16, '\0').intern(), new Object[1]);
                if (listener != null) {
                    listener.onReadyToShow();
                }
            } else {
                owner.dispatch(this, context, decode(229, 35, '\0').intern());
                if ((listener != null ? 1 : zero) == 1) {
                    listener.onReadyToShow();
                }
            }
            int after = branchState + 59;
            branchSeed = after % 128;
            if (after % 2 == 0) {
                try {
                    ((RewardedVideoListenerProxy) null).superHashCode();
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onWillShow() {
            int next = branchSeed + 79;
            branchState = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                owner.dispatch(this, context, decode(14687, 9, '\u1c5c').intern(), new Object[1]);
                if ((listener != null ? 93 : 20) != 93) {
                    return;
                }
            } else {
                owner.dispatch(this, context, decode(264, 32, '\u1c5c').intern());
                if (listener == null) {
                    return;
                }
            }
            listener.onWillShow();
            int after = branchSeed + 15;
            branchState = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onWillOpenLandingPage() {
            int next = branchState + 91;
            branchSeed = next % 128;
            int parity = next % 2;
            int zero = 0;
            if ((parity == 0 ? 0 : 1) != 0) {
                owner.dispatch(this, context, decode(296, 43, '\ua2e5').intern());
                if ((listener != null ? 1 : zero) == 0) {
                    return;
                }
            } else {
                owner.dispatch(this, context, decode(28887, 34, '\ua2e5').intern(), new Object[1]);
                if ((listener != null ? 38 : 55) == 55) {
                    return;
                }
            }
            listener.onWillOpenLandingPage();
            int after = branchSeed + 71;
            branchState = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onWillClose() {
            AdBridgeHandlers handlers = owner;
            CallHandler handler = context;
            int zero = 0;
            handlers.dispatch(this, handler, decode(339, 33, '\0').intern());
            if ((listener != null ? 24 : 47) != 47) {
                int next = branchSeed + 111;
                branchState = next % 128;
                int odd = next % 2 != 0 ? 1 : zero;
                listener.onWillClose();
                if (odd == 1) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                int after = branchSeed + 25;
                branchState = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onFailedToLoadAd() {
            int next = branchSeed + 79;
            branchState = next % 128;
            int selector = next % 2 != 0 ? 42 : 40;
            int zero = 0;
            if (selector != 42) {
                owner.dispatch(this, context, decode(372, 38, '\0').intern());
                if (listener == null) {
                    return;
                }
            } else {
                owner.dispatch(this, context, decode(30642, 69, '\0').intern(), new Object[1]);
                if ((listener == null ? 1 : zero) == 1) {
                    return;
                }
            }
            listener.onFailedToLoadAd();
            int after = branchSeed + 35;
            branchState = after % 128;
            if (after % 2 != 0) {}
        }

        @Override
        public final Object getValue() {
            int next = branchSeed + 37;
            branchState = next % 128;
            RewardedVideoListener wrapped;
            if ((next % 2 != 0 ? 22 : 31) != 22) {
                wrapped = listener;
            } else {
                wrapped = listener;
                try {
                    ((RewardedVideoListenerProxy) null).superHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return wrapped;
        }

        // Decodes a slice of the encoded table by XOR with the index-scaled mask and the given key.
        private static String decode(int offset, int length, char key) {
            int next = branchState + 77;
            branchSeed = next % 128;
            char[] chars;
            int index;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                chars = new char[length];
                index = 0;
            } else {
                chars = new char[length];
                index = 1;
            }
            int step = branchSeed + 111;
            branchState = step % 128;
            int stepParity = step % 2;
            while ((index < length ? 0 : 1) != 1) {
                chars[index] = (char) (int) (encoded[offset + index] ^ index * mask ^ key);
                index++;
                int loopStep = branchState + 119;
                branchSeed = loopStep % 128;
                int loopParity = loopStep % 2;
            }
            String result = new String(chars);
            int after = branchSeed + 123;
            branchState = after % 128;
            if ((after % 2 != 0 ? 7 : 71) != 7) {
                return result;
            }
            try {
                int size = ((Object[]) null).length;
                return result;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class AdListenerProxy implements AdListenerInterface, ListenerWrapper {
        private static int branchState;
        private static int branchSeed = 1;
        private static char keyFourth = '\u5a17';
        private static char keyThird = '\u2b53';
        private static char keySecond = '\u3ac9';
        private static char keyFirst = '\u7697';
        private AdBridgeHandlers owner = AdBridgeHandlers.this;
        private AdListenerInterface listener;
        private CallHandler context;

        AdListenerProxy(AdListenerInterface listener, CallHandler context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onReceiveAd(AdDownloaderInterface downloader, ReceivedBannerInterface banner) throws AdReceiveFailed {
            int next = branchSeed + 19;
            branchState = next % 128;
            int parity = next % 2;
            int zero = 0;
            if ((parity != 0 ? 0 : 1) != 0) {
                owner.dispatch(this, context,
                        decode("")
                        .intern(), downloader, banner);
                if ((listener != null ? 25 : 13) == 13) {
                    return;
                }
            } else {
                AdBridgeHandlers handlers = owner;
                CallHandler handler = context;
                String event = decode("")
                        .intern();
                Object[] args = new Object[3];
                args[0] = downloader;
                args[1] = banner;
                handlers.dispatch(this, handler, event, args);
                if ((listener != null ? 1 : zero) != 1) {
                    return;
                }
            }
            int after = branchState + 57;
            branchSeed = after % 128;
            int afterParity = after % 2;
            listener.onReceiveAd(downloader, banner);
        }

        @Override
        public final Object getValue() {
            int next = branchSeed + 61;
            branchState = next % 128;
            AdListenerInterface wrapped;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                wrapped = listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                wrapped = listener;
            }
            return wrapped;
        }

        // Decodes the string pair by pair; the first decoded char holds the result length.
        private static String decode(String encodedText) {
            Object source = encodedText;
            if (encodedText != null) {
                int next = branchState + 91;
                branchSeed = next % 128;
                if ((next % 2 == 0 ? 1 : 0) != 1) {
                    source = encodedText.toCharArray();
                } else {
                    source = encodedText.toCharArray();
                    try {
                        int fault = 24 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
            char[] chars = (char[]) source;
            char[] decoded = new char[chars.length];
            char[] pair = new char[2];
            int step = branchState + 9;
            branchSeed = step % 128;
            if (step % 2 == 0) {}
            for (int index = 0; index < chars.length; index += 2) {
                int loopStep = branchState + 51;
                branchSeed = loopStep % 128;
                int loopParity = loopStep % 2;
                pair[0] = chars[index];
                int second = index + 1;
                pair[1] = chars[second];
                TeaCipher.transformBlock(pair, keyFirst, keySecond, keyThird, keyFourth);
                decoded[index] = pair[0];
                decoded[second] = pair[1];
            }
            char length = decoded[0];
            return new String(decoded, 1, length);
        }
    }

    class VastAdListenerAdapter implements VASTAdListener, ListenerWrapper {
        private static int stateA = 1;
        private static int stateB = 0;
        private static char separator = (char) 6;
        private static char[] alphabetChars = new char[0];

        private AdBridgeHandlers owner = AdBridgeHandlers.this;
        private VASTAdListener delegate;
        private CallHandler tracker;

        VastAdListenerAdapter(VASTAdListener delegate, CallHandler tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onReadyToShow() {
            stateA = ((stateB + 65) % 128);
            if ((stateB + 65) % 2 != 0) {
                owner.dispatch(this, tracker, decode("", (byte) 58, 28).intern());
                if (delegate == null) return;
            } else {
                owner.dispatch(this, tracker, decode("", (byte) 100, 117).intern(), new Object[1]);
                if (delegate == null) return;
            }
            delegate.onReadyToShow();
            stateB = ((stateA + 13) % 128);
            int i = (stateA + 13) % 2;
        }

        @Override
        public void onWillShow() {
            stateB = ((stateA + 97) % 128);
            int i = (stateA + 97) % 2;
            owner.dispatch(this, tracker, decode("", (byte) 37, 25).intern());
            if (delegate != null) {
                delegate.onWillShow();
            }
            stateB = ((stateA + 113) % 128);
            i = (stateA + 113) % 2;
        }

        @Override
        public void onWillOpenLandingPage() {
            stateB = ((stateA + 77) % 128);
            if ((stateA + 77) % 2 != 0) {
                owner.dispatch(this, tracker, decode("", (byte) 62, 3).intern());
                if (delegate == null) return;
            } else {
                owner.dispatch(this, tracker, decode("", (byte) 64, 36).intern());
                if (delegate == null) return;
            }
            delegate.onWillOpenLandingPage();
            stateB = ((stateA + 85) % 128);
            int i = (stateA + 85) % 2;
        }

        @Override
        public void onWillClose() {
            stateB = ((stateA + 25) % 128);
            int i = (stateA + 25) % 2;
            if (i == 0) {
                owner.dispatch(this, tracker, decode("", (byte) 86, 26).intern());
                if (delegate != null) {
                    delegate.onWillClose();
                }
            } else {
                owner.dispatch(this, tracker, decode("", (byte) 101, 18).intern());
                if (delegate != null) {
                    delegate.onWillClose();
                }
            }
            stateA = ((stateB + 119) % 128);
            i = (stateB + 119) % 2;
        }

        @Override
        public void onFailedToLoadAd() {
            stateA = ((stateB + 85) % 128);
            int i = (stateB + 85) % 2;
            owner.dispatch(this, tracker, decode("", (byte) 86, 31).intern());
            if (delegate != null) {
                delegate.onFailedToLoadAd();
                stateB = ((stateA + 13) % 128);
                i = (stateA + 13) % 2;
            }
        }

        @Override
        public final Object getValue() {
            stateA = ((stateB + 19) % 128);
            VASTAdListener listener = delegate;
            if ((stateB + 19) % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            stateA = ((stateB + 1) % 128);
            int i = (stateB + 1) % 2;
            return listener;
        }

        // Pairwise substitution over alphabetChars, keyed by separator.
        private static String decode(String y, byte days, int index) {
            stateB = ((stateA + 111) % 128);
            int i = (stateA + 111) % 2;
            char[] chars = (y != null ? y.toCharArray() : null);
            char[] symbols = alphabetChars;
            char divisor = separator;
            char[] out = new char[index];
            if (index % 2 != 0) {
                out[--index] = (char) (chars[index] - days);
            }
            if (index > 1) {
                stateA = ((stateB + 45) % 128);
                i = (stateB + 45) % 2;
                for (int i2 = 0; i2 < index; i2 += 2) {
                    char c1 = chars[i2];
                    char c2 = chars[i2 + 1];
                    if (c1 == c2) {
                        stateA = ((stateB + 83) % 128);
                        i = (stateB + 83) % 2;
                        out[i2] = (char) (c1 - days);
                        out[i2 + 1] = (char) (c2 - days);
                    } else {
                        int q1 = CharIndex.divide(c1, divisor);
                        int r1 = CharIndex.remainder(c1, divisor);
                        int q2 = CharIndex.divide(c2, divisor);
                        int r2 = CharIndex.remainder(c2, divisor);
                        if (r1 == r2) {
                            int i5 = CharIndex.previousIndex(q1, divisor);
                            int i6 = CharIndex.previousIndex(q2, divisor);
                            int i7 = CharIndex.multiplyAdd(i5, r1, divisor);
                            int i8 = CharIndex.multiplyAdd(i6, r2, divisor);
                            out[i2] = symbols[i7];
                            out[i2 + 1] = symbols[i8];
                        } else if (q1 == q2) {
                            stateB = ((stateA + 107) % 128);
                            i = (stateA + 107) % 2;
                            int i3 = CharIndex.previousIndex(r1, divisor);
                            int i4 = CharIndex.previousIndex(r2, divisor);
                            int i5 = CharIndex.multiplyAdd(q1, i3, divisor);
                            int i6 = CharIndex.multiplyAdd(q2, i4, divisor);
                            out[i2] = symbols[i5];
                            out[i2 + 1] = symbols[i6];
                        } else {
                            int i3 = CharIndex.multiplyAdd(q1, r2, divisor);
                            int i4 = CharIndex.multiplyAdd(q2, r1, divisor);
                            out[i2] = symbols[i3];
                            out[i2 + 1] = symbols[i4];
                        }
                    }
                }
            }
            return new String(out);
        }
    }
    class InterstitialListenerAdapter implements InterstitialAdListener, ListenerWrapper {
        private static int stateA = 1;
        private static int stateB = 0;
        private static int key = 296;
        private static char[] alphabet = new char[0];
        private static boolean forwardOrder = true;
        private static boolean reverseOrder = true;
        private AdBridgeHandlers owner = AdBridgeHandlers.this;

        private InterstitialAdListener delegate;
        private CallHandler tracker;

        InterstitialListenerAdapter(InterstitialAdListener delegate, CallHandler tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onReadyToShow() {
            stateB = ((stateA + 19) % 128);
            if ((stateA + 19) % 2 != 0) {
                owner.dispatch(this, tracker, decode(null, null, 124, "").intern());
                if (delegate == null) return;
            } else {
                owner.dispatch(this, tracker, decode(null, null, 127, "").intern());
                if (delegate == null) return;
            }
            stateA = ((stateB + 17) % 128);
            int i = (stateB + 17) % 2;
            delegate.onReadyToShow();
        }

        @Override
        public void onWillShow() {
            stateA = ((stateB + 51) % 128);
            int i = (stateB + 51) % 2;
            owner.dispatch(this, tracker, decode(null, null, 127, "").intern());
            if (delegate != null) {
                stateB = ((stateA + 117) % 128);
                boolean even = (stateA + 117) % 2 == 0;
                delegate.onWillShow();
                if (!even) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onWillOpenLandingPage() {
            owner.dispatch(this, tracker, decode(null, null, 127, "").intern());
            if (!(delegate != null)) return;
            stateA = ((stateB + 17) % 128);
            int i = (stateB + 17) % 2;
            delegate.onWillOpenLandingPage();
            stateB = ((stateA + 51) % 128);
            i = (stateA + 51) % 2;
        }

        @Override
        public void onWillClose() {
            owner.dispatch(this, tracker, decode(null, null, 127, "").intern());
            if (delegate != null) {
                stateA = ((stateB + 115) % 128);
                int i = (stateB + 115) % 2;

                delegate.onWillClose();
            }
            stateB = ((stateA + 31) % 128);
            int i = (stateA + 31) % 2;
        }

        @Override
        public void onFailedToLoadAd() {
            stateB = ((stateA + 53) % 128);
            if ((stateA + 53) % 2 == 0) {
                owner.dispatch(this, tracker, decode(null, null, 127, "").intern());
                if (delegate == null) return;
            } else {
                owner.dispatch(this, tracker, decode(null, null, 55, "").intern(), new Object[1]);
                if (delegate == null) return;
            }
            stateB = ((stateA + 109) % 128);
            int i = (stateA + 109) % 2;
            delegate.onFailedToLoadAd();
            stateB = ((stateA + 45) % 128);
            i = (stateA + 45) % 2;
        }

        @Override
        public final Object getValue() {
            stateB = ((stateA + 57) % 128);
            InterstitialAdListener listener = this.delegate;
            if ((stateA + 57) % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return listener;
        }

        // Reverses the input and maps each element through the alphabet table, shifted by key.
        private static String decode(String y, int[] subset, int type, String cipherText) {
            byte[] data;
            try {
                data = cipherText != null ? cipherText.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            char[] symbols = null;
            if (y != null) {
                stateB = ((stateA + 25) % 128);
                int i = (stateA + 25) % 2;
                symbols = y.toCharArray();
            }
            char[] alphabetMap = alphabet;
            int offset = key;
            if (reverseOrder) {
                stateB = ((stateA + 119) % 128);
                int i = (stateA + 119) % 2;
                int size = data.length;
                char[] out = new char[size];
                int i2 = 0;
                for (; i2 < size; i2++) {
                    out[i2] = (char) (alphabetMap[data[size - 1 - i2] + type] - offset);
                }
                String result = new String(out);
                stateB = ((stateA + 61) % 128);
                i = (stateA + 61) % 2;
                return result;
            }
            if (forwardOrder) {
                stateA = ((stateB + 119) % 128);
                int i = (stateB + 119) % 2;
                int size = symbols.length;
                char[] out = new char[size];
                int i2 = 0;
                for (; i2 < size; i2++) {
                    out[i2] = (char) (alphabetMap[symbols[size - 1 - i2] - type] - offset);
                }
                return new String(out);
            }
            int size = subset.length;
            char[] out = new char[size];
            int i3 = 0;
            while (true) {
                if (i3 >= size) {
                    String result = new String(out);
                    stateA = ((stateB + 65) % 128);
                    if ((stateB + 65) % 2 == 0) {
                        try {
                            ((InterstitialListenerAdapter) null).superHashCode();
                            return result;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return result;
                }
                out[i3] = (char) (alphabetMap[subset[size - 1 - i3] - type] - offset);
                i3++;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class AlertBannerListenerWrapper implements AlertBannerStateListener, ListenerWrapper {
        private static int guardCounter = 1;
        private static int guardState;
        private static char[] encodedChars = {};
        private static long cipherKey = -8299650195275783942L;
        private AdBridgeHandlers owner = AdBridgeHandlers.this;
        private AlertBannerStateListener listener;
        private CallHandler trace;

        AlertBannerListenerWrapper(AlertBannerStateListener alertBannerListener, CallHandler callHandler) {
            listener = alertBannerListener;
            trace = callHandler;
        }

        @Override
        public void onWillShowBanner() {
            int instrumentation = guardState + 17;
            guardCounter = instrumentation % 128;
            if (instrumentation % 2 == 0) {
                owner.dispatch(this, trace, decryptString(50, 12, '\uf153').intern(), new Object[1]);
                if (listener != null) {
                    listener.onWillShowBanner();
                }
            } else {
                owner.dispatch(this, trace, decryptString(86, 41, '\uf153').intern());
                if (listener != null) {
                    listener.onWillShowBanner();
                }
            }
            guardCounter = (guardState + 65) % 128;
        }

        @Override
        public void onWillCancelAlert() {
            guardState = (guardCounter + 61) % 128;
            owner.dispatch(this, trace, decryptString(44, 42, '\u0000').intern());
            if (listener != null) {
                guardState = (guardCounter + 95) % 128;
                listener.onWillCancelAlert();
                guardState = (guardCounter + 99) % 128;
            }
        }

        @Override
        public void onWillLeaveActivity() {
            int instrumentation = guardState + 125;
            guardCounter = instrumentation % 128;
            if (instrumentation % 2 != 0) {
                owner.dispatch(this, trace, decryptString(0, 44, '\ud4b3').intern());
                if (listener == null) {
                    guardCounter = (guardState + 121) % 128;
                    return;
                }
            } else {
                owner.dispatch(this, trace, decryptString(1, 26, '\ud4b3').intern());
                if (listener == null) {
                    guardCounter = (guardState + 121) % 128;
                    return;
                }
            }
            guardCounter = (guardState + 21) % 128;
            listener.onWillLeaveActivity();
            guardCounter = (guardState + 121) % 128;
        }

        // Decodes a string from the static character table.
        private static String decryptString(int start, int length, char key) {
            guardState = (guardCounter + 23) % 128;
            char[] text = new char[length];
            int i = 0;
            while (i < length) {
                int instrumentation = guardCounter + 77;
                guardState = instrumentation % 128;
                if (instrumentation % 2 == 0) {
                    text[i] = (char) (int) (encodedChars[start + i] ^ i * cipherKey ^ key);
                    i++;
                    continue;
                }
                text[i] = (char) (int) ((encodedChars[start + i] - (i | cipherKey)) / key);
                i += 88;
            }
            return new String(text);
        }

        @Override
        public final Object getValue() {
            guardState = (guardCounter + 107) % 128;
            Object instance = listener;
            guardState = (guardCounter + 5) % 128;
            return instance;
        }
    }

    class BannerListenerWrapper implements BannerStateListener, ListenerWrapper {
        private static short[] encodedShorts;
        private static int guardCounter = 1;
        private static int guardState;
        private static byte[] encodedBytes = {};
        private static int keyA = 1514204038;
        private static int offset = 68;
        private static int keyB = 693050044;
        private AdBridgeHandlers owner = AdBridgeHandlers.this;
        private BannerStateListener listener;
        private CallHandler trace;

        BannerListenerWrapper(BannerStateListener bannerListener, CallHandler callHandler) {
            listener = bannerListener;
            trace = callHandler;
        }

        @Override
        public void onWillOpenLandingPage(BaseView bannerView) {
            int instrumentation = guardState + 35;
            guardCounter = instrumentation % 128;
            if (instrumentation % 2 != 0) {
                owner.dispatch(this, trace, decryptStringWide(-27, -1514203972, -693050044, (short) -38, (byte) 0).intern(), bannerView);
                if (listener == null) {
                    return;
                }
            } else {
                String methodName = decryptStringWide(96, -1514203972, -693050044, (short) 90, (byte) 0).intern();
                Object[] args = new Object[0];
                args[1] = bannerView;
                owner.dispatch(this, trace, methodName, args);
                if (listener == null) {
                    return;
                }
            }
            instrumentation = guardState + 93;
            guardCounter = instrumentation % 128;
            if (instrumentation % 2 == 0) {
                listener.onWillOpenLandingPage(bannerView);
                try {
                    ((BannerListenerWrapper) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener.onWillOpenLandingPage(bannerView);
            }
        }

        @Override
        public void onWillCloseLandingPage(BaseView bannerView) {
            owner.dispatch(this, trace, decryptStringWide(-26, -1514203972, -693050004, (short) -43, (byte) 0).intern(), bannerView);
            if (listener != null) {
                int instrumentation = guardState + 87;
                guardCounter = instrumentation % 128;
                if (instrumentation % 2 != 0) {
                    listener.onWillCloseLandingPage(bannerView);
                } else {
                    listener.onWillCloseLandingPage(bannerView);
                    try {
                        int trap = 37 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            guardState = (guardCounter + 101) % 128;
        }

        // Decodes a string from the static byte or short table.
        private static String decryptStringWide(int start, int baseKey, int keyIdx, short inc, byte xor) {
            StringBuilder buffer = new StringBuilder();
            int length = start + offset;
            int fromTable;
            if (length != -1) {
                fromTable = 0;
            } else {
                guardState = (guardCounter + 21) % 128;
                fromTable = 1;
            }
            if (fromTable != 0) {
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    int instrumentation = guardCounter + 81;
                    guardState = instrumentation % 128;
                    length = (byte) (instrumentation % 2 != 0 ? bytes[keyB + keyIdx] * offset : bytes[keyB + keyIdx] + offset);
                } else {
                    length = (short) (encodedShorts[keyB + keyIdx] + offset);
                }
            }
            if (length > 0) {
                int base = keyIdx + length - 2 + keyB;
                int shift;
                if (fromTable == 0) {
                    shift = 0;
                } else {
                    guardState = (guardCounter + 3) % 128;
                    shift = 1;
                }
                int index = base + shift;
                char key = (char) (baseKey + keyA);
                buffer.append(key);
                guardState = (guardCounter + 47) % 128;
                for (int i = 1; i < length; i++) {
                    int next;
                    short delta;
                    if (encodedBytes == null) {
                        short[] shorts = encodedShorts;
                        next = index - 1;
                        delta = (short) (shorts[index] + inc);
                    } else {
                        byte[] bytes = encodedBytes;
                        next = index - 1;
                        delta = (byte) (bytes[index] + inc);
                    }
                    key += delta ^ xor;
                    index = next;
                    buffer.append(key);
                }
            }
            return buffer.toString();
        }

        @Override
        public final Object getValue() {
            guardCounter = (guardState + 13) % 128;
            BannerStateListener instance = listener;
            guardCounter = (guardState + 17) % 128;
            return instance;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
