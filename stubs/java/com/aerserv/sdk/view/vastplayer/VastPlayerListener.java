// Plain stand-in for AerServ SDK's VastPlayerListener: the callbacks that callers implement and forward.
package com.aerserv.sdk.view.vastplayer;

import com.aerserv.sdk.controller.listener.PlayPauseListener;
import com.aerserv.sdk.model.vast.MediaFile;

public interface VastPlayerListener {
    void onPrepared();

    void onSuccess(boolean success);

    void onTouch();

    void onFailure(String message);

    void onTime(int elapsed, int total);

    void onPlayPauseListenerCreated(PlayPauseListener playPauseListener);

    void onMediaFileFound(MediaFile file);
}
