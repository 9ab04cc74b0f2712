// Plain stand-in for Flurry SDK's FlurryAdInterstitial: the members callers use; calls do nothing and getters return plain defaults.
package com.flurry.android.ads;

public class FlurryAdInterstitial {
    public String getAdSpace() {
        return null;
    }

    /**
     * The listener is dropped, while Flurry's interstitial calls it on ad events.
     */
    public void setListener(FlurryAdInterstitialListener flurryAdInterstitialListener) {
    }
}
