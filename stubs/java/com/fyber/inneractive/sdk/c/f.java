// Plain stand-in for Fyber Marketplace SDK's f: the members callers use; each returns a plain default.
package com.fyber.inneractive.sdk.c;

public class f {
    public boolean isVideoAd() {
        return false;
    }

    public boolean isFullscreenAd() {
        return false;
    }

    public String getClickThroughUrl() {
        return null;
    }
}
