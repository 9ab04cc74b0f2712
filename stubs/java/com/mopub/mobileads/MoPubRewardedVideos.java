// Plain stand-in for MoPub SDK's MoPubRewardedVideos: the calls callers make; each does nothing.
package com.mopub.mobileads;

public class MoPubRewardedVideos {
    /**
     * Drops the listener, unlike MoPub, which registers it for rewarded video events.
     */
    public static void setRewardedVideoListener(MoPubRewardedVideoListener moPubRewardedVideoListener) {
    }
}
