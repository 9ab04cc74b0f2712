// Plain stand-in for AerServ SDK's VpaidPlayerListener: the callbacks that callers implement and forward.
package com.aerserv.sdk.view.vastplayer;

import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.controller.listener.PlayPauseListener;

public interface VpaidPlayerListener {
    void onStop();

    void onComplete();

    void onFailure();

    void onAerServEvent(AerServEvent event);

    void onTime(int elapsed, int total, Integer extra);

    void onPlayPauseListenerCreated(PlayPauseListener playPauseListener);
}
