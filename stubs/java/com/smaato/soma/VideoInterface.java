// Plain stand-in for Smaato SDK's VideoInterface: the callbacks that callers implement and forward.
package com.smaato.soma;

public interface VideoInterface {
    void start();

    void stop();

    void pause();

    VideoInterface.VideoState getState();

    public enum VideoState {
        RUNNING, STOPPED, PAUSED, FINISHED, EMPTY
    }
}
