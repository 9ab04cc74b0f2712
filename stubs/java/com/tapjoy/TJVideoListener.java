// Plain stand-in for Tapjoy SDK's TJVideoListener: the callbacks that callers implement and forward.
package com.tapjoy;

public interface TJVideoListener {
    void onVideoStart();

    void onVideoError(int i);

    void onVideoComplete();
}
