// Plain stand-in for InMobi SDK's NativeAdEventListener: a listener base class whose callbacks do nothing.
package com.inmobi.ads.listeners;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;

public class NativeAdEventListener {
    public NativeAdEventListener() {
    }

    public void onAdReceived(InMobiNative nativeAd) {
    }

    public void onAdLoadSucceeded(InMobiNative nativeAd) {
    }

    public void onAdLoadFailed(InMobiNative nativeAd, InMobiAdRequestStatus status) {
    }

    public void onAdFullScreenDismissed(InMobiNative nativeAd) {
    }

    public void onAdFullScreenWillDisplay(InMobiNative nativeAd) {
    }

    public void onAdFullScreenDisplayed(InMobiNative nativeAd) {
    }

    public void onUserWillLeaveApplication(InMobiNative nativeAd) {
    }

    public void onAdImpressed(InMobiNative nativeAd) {
    }

    public void onAdClicked(InMobiNative nativeAd) {
    }

    public void onAdStatusChanged(InMobiNative nativeAd) {
    }

    public void onRequestPayloadCreated(byte[] payload) {
    }

    public void onRequestPayloadCreationFailed(InMobiAdRequestStatus requestStatus) {
    }
}
