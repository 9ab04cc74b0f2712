// Plain stand-in for Inneractive SDK's InneractiveInterstitialView: the members callers use; calls do nothing and getters return plain defaults, except that a listener set is kept for its getter.
package com.inneractive.api.ads.sdk;

public class InneractiveInterstitialView {
    private InneractiveInterstitialView.InneractiveInterstitialAdListener interstitialAdListener;

    public InneractiveInterstitialView.InneractiveInterstitialAdListener getInterstitialAdListener() {
        return interstitialAdListener;
    }

    public void setInterstitialAdListener(InneractiveInterstitialView.InneractiveInterstitialAdListener interstitialAdListener) {
        this.interstitialAdListener = interstitialAdListener;
    }

    public static class InneractiveInterstitialAdListener {
    }
}
