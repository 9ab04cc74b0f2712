// Plain stand-in for Mintegral SDK's InterstitialVideoListener: the callbacks that callers implement and forward.
package com.mintegral.msdk.interstitialvideo.out;

public interface InterstitialVideoListener {
    void onVideoLoadSuccess(String s);

    void onLoadSuccess(String s);

    void onVideoLoadFail(String s);

    void onAdShow();

    void onAdClose(boolean b);

    void onShowFail(String s);

    void onVideoAdClicked(String s);

    void onVideoComplete(String s);

    void onEndcardShow(String s);
}
