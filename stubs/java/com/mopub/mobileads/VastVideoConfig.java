// Plain stand-in for MoPub SDK's VastVideoConfig: the members callers use; each returns a plain default.
package com.mopub.mobileads;

public class VastVideoConfig {
    public boolean isRewardedVideo() {
        return false;
    }

    public Object getDspCreativeId() {
        return null;
    }

    public Object getImpressionTrackers() {
        return null;
    }

    public Object getAbsoluteTrackers() {
        return null;
    }

    public Object getCompleteTrackers() {
        return null;
    }

    public Object getClickThroughUrl() {
        return null;
    }

    public Object getNetworkMediaFileUrl() {
        return null;
    }
}
