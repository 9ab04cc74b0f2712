// Plain stand-in for Tapjoy SDK's Player: the callbacks that callers implement and forward.
package com.tapjoy.mraid.listener;

public interface Player {
    void onComplete();

    void onPrepared();

    void onError();
}
