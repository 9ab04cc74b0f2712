// Plain stand-in for InMobi SDK's InterstitialAdEventListener: a listener base class whose callbacks do nothing.
package com.inmobi.ads.listeners;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import java.util.Map;

public class InterstitialAdEventListener {
    public InterstitialAdEventListener() {
    }

    public void onAdLoadSucceeded(InMobiInterstitial interstitial) {
    }

    public void onAdLoadFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus requestStatus) {
    }

    public void onAdReceived(InMobiInterstitial interstitial) {
    }

    public void onAdClicked(InMobiInterstitial interstitial, Map<Object, Object> params) {
    }

    public void onAdWillDisplay(InMobiInterstitial interstitial) {
    }

    public void onAdDisplayed(InMobiInterstitial interstitial) {
    }

    public void onAdDisplayFailed(InMobiInterstitial interstitial) {
    }

    public void onAdDismissed(InMobiInterstitial interstitial) {
    }

    public void onUserLeftApplication(InMobiInterstitial interstitial) {
    }

    public void onRewardsUnlocked(InMobiInterstitial interstitial, Map<Object, Object> rewards) {
    }

    public void onRequestPayloadCreated(byte[] bytes) {
    }

    public void onRequestPayloadCreationFailed(InMobiAdRequestStatus requestStatus) {
    }
}
