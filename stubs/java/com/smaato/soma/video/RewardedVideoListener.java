// Plain stand-in for Smaato SDK's RewardedVideoListener: the callbacks that callers implement and forward.
package com.smaato.soma.video;

public interface RewardedVideoListener {
    void onRewardedVideoStarted();

    void onFirstQuartileCompleted();

    void onSecondQuartileCompleted();

    void onThirdQuartileCompleted();

    void onRewardedVideoCompleted();

    void onReadyToShow();

    void onWillShow();

    void onWillOpenLandingPage();

    void onWillClose();

    void onFailedToLoadAd();
}
