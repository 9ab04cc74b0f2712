package com.dralatec.traceback.ads;

import android.net.Uri;
import com.smaato.soma.AdListenerInterface;
import com.smaato.soma.AdSettings;
import com.smaato.soma.AlertBannerStateListener;
import com.smaato.soma.BannerStateListener;
import com.smaato.soma.BannerView;
import com.smaato.soma.BaseView;
import com.smaato.soma.FullScreenBanner;
import com.smaato.soma.SentryClient;
import com.smaato.soma.ToasterBanner;
import com.smaato.soma.VideoInterface;
import com.smaato.soma.VideoListener;
import com.smaato.soma.internal.vast.CompanionAd;
import com.smaato.soma.internal.vast.VASTAd;
import com.smaato.soma.interstitial.Interstitial;
import com.smaato.soma.interstitial.InterstitialAdListener;
import com.smaato.soma.video.RewardedVideo;
import com.smaato.soma.video.RewardedVideoListener;
import com.smaato.soma.video.VASTAdListener;
import com.smaato.soma.video.VASTView;
import com.smaato.soma.video.Video;
import java.util.List;
import java.util.Vector;

/**
 * Static helpers that pass calls through to the Smaato SDK types and build listener proxies. Each
 * call also advances the shared counters counter and cycleB, which are kept in the range 0 to 127.
 */
public final class AdBridgeHandlers extends ScriptBridge {
    /**
     * counter and cycleB are only ever written as a sum taken modulo 128, so they always stay in
     * 0..127. Each method moves one forward from the other.
     */
    private static int counter = 1;
    private static int cycleB;
    private static char[] charTable;
    private static long cachedTicket;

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

    static AlertBannerStateListenerProxy newAlertBannerStateListenerProxy(AdBridgeHandlers handlers, AlertBannerStateListener listener, ListenerContext context) {
        // The proxies are inner classes, so each one is bound to the handlers instance that is
        // passed in. A null handlers argument throws NullPointerException before any counter
        // update.
        AlertBannerStateListenerProxy proxy = handlers.new AlertBannerStateListenerProxy(listener, context);
        int step = counter + 93;
        cycleB = step % 128;
        int parity = step % 2;
        return proxy;
    }

    static AdBridgeHandlers.BannerStateListenerProxy newBannerStateListenerProxy(AdBridgeHandlers handlers, BannerStateListener listener, ListenerContext context) {
        // The proxy is built before the counters move. Construction therefore does not depend on
        // counter state.
        AdBridgeHandlers.BannerStateListenerProxy proxy = handlers.new BannerStateListenerProxy(listener, context);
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

    static InterstitialAdListenerProxy newInterstitialAdListenerProxy(AdBridgeHandlers handlers, InterstitialAdListener listener, ListenerContext context) {
        InterstitialAdListenerProxy proxy = handlers.new InterstitialAdListenerProxy(listener, context);
        int step = counter + 31;
        cycleB = step % 128;
        int parity = step % 2;
        return proxy;
    }

    static VastAdListenerProxy newVastAdListenerProxy(AdBridgeHandlers handlers, VASTAdListener listener, ListenerContext context) {
        VastAdListenerProxy proxy = handlers.new VastAdListenerProxy(listener, context);
        int step = counter + 75;
        cycleB = step % 128;
        int parity = step % 2;
        return proxy;
    }

    static AdListenerProxy newAdListenerProxy(AdBridgeHandlers handlers, AdListenerInterface listener, ListenerContext context) {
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

    static RewardedVideoListenerProxy newRewardedVideoListenerProxy(AdBridgeHandlers handlers, RewardedVideoListener listener, ListenerContext context) {
        // Same pattern as the other factories. The counter update after construction has no effect
        // on the returned proxy.
        RewardedVideoListenerProxy proxy = handlers.new RewardedVideoListenerProxy(listener, context);
        int step = cycleB + 77;
        counter = step % 128;
        int parity = step % 2;
        return proxy;
    }

    static VideoListenerProxy newVideoListenerProxy(AdBridgeHandlers handlers, VideoListener listener, ListenerContext context) {
        VideoListenerProxy proxy = handlers.new VideoListenerProxy(listener, context);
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

    static VideoInterfaceProxy newVideoInterfaceProxy(AdBridgeHandlers handlers, VideoInterface video, ListenerContext context) {
        VideoInterfaceProxy proxy = handlers.new VideoInterfaceProxy(video, context);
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

}
