// Plain stand-in for Smaato SDK's InterstitialAdListener: the callbacks that callers implement and forward.
package com.smaato.soma.interstitial;

public interface InterstitialAdListener {
    void onReadyToShow();

    void onWillShow();

    void onWillOpenLandingPage();

    void onWillClose();

    void onFailedToLoadAd();
}
