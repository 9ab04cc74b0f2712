// Plain stand-in for Mintegral SDK's AppWallTrackingListener: the callbacks that callers implement and forward.
package com.mintegral.msdk.out;

public interface AppWallTrackingListener {
    void gotoGooglePlay();
}
