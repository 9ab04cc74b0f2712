// Plain stand-in for Inneractive SDK's InneractiveVideoProgressListener: the callbacks that callers implement and forward.
package com.inneractive.api.ads.sdk;

public interface InneractiveVideoProgressListener {
    void onProgressVideoInSeconds(int totalSeconds, int positionSeconds);
}
