// Plain stand-in for MoPub SDK's MoPubInterstitial: the calls callers make; each does nothing.
package com.mopub.mobileads;

public class MoPubInterstitial {
    /**
     * Drops the listener, unlike MoPub, which keeps it and reports interstitial events to it.
     */
    public void setInterstitialAdListener(MoPubInterstitial.InterstitialAdListener interstitialAdListener) {
    }

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }
}
