// Plain stand-in for Flurry SDK's FlurryAgentListener: the callbacks that callers implement and forward.
package com.flurry.android;

public interface FlurryAgentListener {
    void onSessionStarted();
}
