// Plain stand-in for AdColony SDK's AdColonyInterstitial: the members callers use; calls do nothing and getters return plain defaults, except that a listener set is kept for its getter.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    private AdColonyInterstitialListener listener;

    public AdColonyInterstitialListener getListener() {
        return listener;
    }

    public void setListener(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }

    public String getZoneID() {
        return null;
    }
}
