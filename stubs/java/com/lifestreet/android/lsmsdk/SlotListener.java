// Plain stand-in for LifeStreet SDK's SlotListener: the callbacks that callers implement and forward.
package com.lifestreet.android.lsmsdk;

import android.view.View;

public interface SlotListener {
    void onFailedToLoadSlotView(SlotView view);

    void onReceiveAd(BannerAdapter<?> adapter, View view);

    void onFailedToReceiveAd(BannerAdapter<?> adapter, View view);

    void onPresentScreen(BannerAdapter<?> adapter, View view);

    void onDismissScreen(BannerAdapter<?> adapter, View view);

    void onLeaveApplication(BannerAdapter<?> adapter, View view);

    void onClick(BannerAdapter<?> adapter, View view);

    void onClose(BannerAdapter<?> adapter, View view);

    void onDestroyCustomEventBannerAdapter(BannerAdapter<?> adapter, String s);

    void onReceiveInterstitialAd(InterstitialAdapter<?> adapter, Object view);

    void onFailedToReceiveInterstitialAd(InterstitialAdapter<?> adapter, Object view);

    void onPresentInterstitialScreen(InterstitialAdapter<?> adapter, Object view);

    void onDismissInterstitialScreen(InterstitialAdapter<?> adapter, Object view);

    void onLeaveApplicationInterstitial(InterstitialAdapter<?> adapter, Object view);

    void onClickInterstitialAd(InterstitialAdapter<?> adapter, Object view);

    void onDestroyCustomEventInterstitialAdapter(InterstitialAdapter<?> adapter, String s);
}
