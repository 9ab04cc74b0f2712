// Plain stand-in for Mintegral SDK's RewardVideoListener: the callbacks that callers implement and forward.
package com.mintegral.msdk.out;

public interface RewardVideoListener {
    void onVideoLoadSuccess(String s);

    void onLoadSuccess(String s);

    void onVideoLoadFail(String s);

    void onAdShow();

    void onAdClose(boolean b, String s, float v);

    void onShowFail(String s);

    void onVideoAdClicked(String s);

    void onVideoComplete(String s);

    void onEndcardShow(String s);
}
