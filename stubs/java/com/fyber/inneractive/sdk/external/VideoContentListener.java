// Plain stand-in for Fyber Marketplace SDK's VideoContentListener: the callbacks that callers implement and forward.
package com.fyber.inneractive.sdk.external;

public interface VideoContentListener extends InneractiveContentController.EventsListener {
    void onCompleted();

    void onProgress(int current, int total);

    void onPlayerError();
}
