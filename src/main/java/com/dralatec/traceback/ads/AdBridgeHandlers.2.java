package com.dralatec.traceback.ads;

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

/**
 * This class maps type names to the Smaato SDK's classes and this adapter's listener wrappers.
 */
public final class AdBridgeHandlers extends AdapterHandle {

    /**
     * The name and agent are passed to AdapterHandle unchanged. getName depends on getAgent()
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
                return AdListenerAdapter.class;
            case 50:
                return RewardedVideoAdapter.class;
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
     * These static fields hold state shared by all instances. Each lookup method advances them, so
     * results that depend on parity can change from one call to the next. They are not
     * synchronized, so concurrent calls can interleave their updates.
     */
    private static int counter = 1;
    private static long cachedTicket;
    private static int cycleB;
}
