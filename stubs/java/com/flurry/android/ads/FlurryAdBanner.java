// Plain stand-in for Flurry SDK's FlurryAdBanner: the members callers use; calls do nothing and getters return plain defaults.
package com.flurry.android.ads;

public class FlurryAdBanner {
    public String getAdSpace() {
        return null;
    }

    /**
     * The listener is dropped, while Flurry's banner calls it on ad events.
     */
    public void setListener(FlurryAdBannerListener flurryAdBannerListener) {
    }
}
