// Plain stand-in for Heyzap SDK's HeyzapAds: version, a config holder with an unset publisher id, and the nested types callers name.
package com.heyzap.sdk.ads;

public class HeyzapAds {
    public static final Config config = new Config();

    public static String getVersion() {
        return null;
    }

    public static class Config {
        public String publisherId;
    }

    public static class BannerError {
    }

    public interface BannerListener {
        void onAdError(BannerAdView bannerAdView, HeyzapAds.BannerError bannerError);

        void onAdLoaded(BannerAdView bannerAdView);

        void onAdClicked(BannerAdView bannerAdView);
    }

    public static class BannerOptions {
    }

    public interface OnStatusListener {
        void onShow(String str);

        void onHide(String str);

        void onClick(String str);

        void onFailedToShow(String str);

        void onAvailable(String str);

        void onFailedToFetch(String str);

        void onAudioStarted();

        void onAudioFinished();
    }
}
