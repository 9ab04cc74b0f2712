// Plain stand-in for AerServ SDK's PlayPauseListener: the callbacks that callers implement and forward.
package com.aerserv.sdk.controller.listener;

public interface PlayPauseListener {
    void onPause();

    void onPlay();
}
