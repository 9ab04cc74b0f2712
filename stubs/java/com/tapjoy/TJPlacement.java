// Plain stand-in for Tapjoy SDK's TJPlacement: the members callers use; calls do nothing and getters return plain defaults, except that a listener set is kept for its getter.
package com.tapjoy;

public class TJPlacement {
    private TJPlacementVideoListener videoListener;

    public Object getName() {
        return null;
    }

    public Object getListener() {
        return null;
    }

    public TJPlacementVideoListener getVideoListener() {
        return videoListener;
    }

    public void setVideoListener(TJPlacementVideoListener videoListener) {
        this.videoListener = videoListener;
    }
}
