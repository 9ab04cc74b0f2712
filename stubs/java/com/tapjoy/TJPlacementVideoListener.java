// Plain stand-in for Tapjoy SDK's TJPlacementVideoListener: the callbacks that callers implement and forward.
package com.tapjoy;

public interface TJPlacementVideoListener {
    void onVideoStart(TJPlacement tjPlacement);

    void onVideoError(TJPlacement tjPlacement, String s);

    void onVideoComplete(TJPlacement tjPlacement);
}
