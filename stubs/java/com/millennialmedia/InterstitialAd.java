// Plain stand-in for Millennial Media SDK's InterstitialAd: the calls callers make; each does nothing.
package com.millennialmedia;

public class InterstitialAd {
    public void setListener(InterstitialAd.InterstitialListener interstitialListener) {
    }

    public static class InterstitialErrorStatus {
    }

    public interface InterstitialListener {
        void onLoaded(InterstitialAd ad);

        void onLoadFailed(InterstitialAd ad, InterstitialAd.InterstitialErrorStatus status);

        void onShown(InterstitialAd ad);

        void onShowFailed(InterstitialAd ad, InterstitialAd.InterstitialErrorStatus status);

        void onClosed(InterstitialAd ad);

        void onClicked(InterstitialAd ad);

        void onAdLeftApplication(InterstitialAd ad);

        void onExpired(InterstitialAd ad);
    }
}
