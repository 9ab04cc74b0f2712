// Plain stand-in for MoPub SDK's MoPubView: the calls callers make; each does nothing.
package com.mopub.mobileads;

public class MoPubView {
    /**
     * Drops the listener, unlike MoPub, which keeps it and reports banner events to it.
     */
    public void setBannerAdListener(MoPubView.BannerAdListener bannerAdListener) {
    }

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

        void onBannerClicked(MoPubView banner);

        void onBannerExpanded(MoPubView banner);

        void onBannerCollapsed(MoPubView banner);
    }
}
