// Plain stand-in for InMobi SDK's VideoEventListener: a listener base class whose callbacks do nothing.
package com.inmobi.ads.listeners;

import com.inmobi.ads.InMobiNative;

public class VideoEventListener {
    public VideoEventListener() {
    }

    public void onVideoCompleted(InMobiNative nativeAd) {
    }

    public void onVideoSkipped(InMobiNative nativeAd) {
    }

    public void onAudioStateChanged(InMobiNative nativeAd, boolean muted) {
    }
}
