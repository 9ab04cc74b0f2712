// Plain stand-in for Flurry SDK's FlurryAdNative: the members callers use; calls do nothing and getters return plain defaults.
package com.flurry.android.ads;

import java.util.List;

public class FlurryAdNative {
    public String getAdSpace() {
        return null;
    }

    public boolean isVideoAd() {
        return false;
    }

    /**
     * The listener is dropped, while Flurry's native ad calls it on ad events.
     */
    public void setListener(FlurryAdNativeListener flurryAdNativeListener) {
    }

    public List getAssetList() {
        return null;
    }
}
