// Plain stand-in for LifeStreet SDK's InterstitialAdapterListener: the callbacks that callers implement and forward.
package com.lifestreet.android.lsmsdk;

import com.lifestreet.android.lsmsdk.exceptions.AdapterException;

public interface InterstitialAdapterListener {
    void onReceiveInterstitialAd(Object view);

    void onFailedToReceiveInterstitialAd(Object view);

    void onPresentInterstitialScreen(Object view);

    void onDismissInterstitialScreen(Object view);

    void onLeaveApplicationInterstitial(Object view);

    void onClickInterstitialAd(Object view);

    void onReceiveCustomMethod(String s1, String s2) throws AdapterException;

    void onDestroyCustomEventAdapter(String s);
}
