// Plain stand-in for Tapjoy SDK's TJPlacementListener: the callbacks that callers implement and forward.
package com.tapjoy;

public interface TJPlacementListener {
    void onRequestSuccess(TJPlacement tjPlacement);

    void onRequestFailure(TJPlacement tjPlacement, TJError tjError);

    void onContentReady(TJPlacement tjPlacement);

    void onContentShow(TJPlacement tjPlacement);

    void onContentDismiss(TJPlacement tjPlacement);

    void onPurchaseRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s);

    void onRewardRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s, int i);
}
