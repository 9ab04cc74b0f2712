// Plain stand-in for Smaato SDK's VASTAdListener: the callbacks that callers implement and forward.
package com.smaato.soma.video;

public interface VASTAdListener {
    void onReadyToShow();

    void onWillShow();

    void onWillOpenLandingPage();

    void onWillClose();

    void onFailedToLoadAd();
}
