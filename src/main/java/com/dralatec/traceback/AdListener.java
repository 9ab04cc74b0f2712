package com.dralatec.traceback;

/** Told when the SDK sees an ad shown or closed. */
public interface AdListener {

    /**
     * provider and adType are those of the ad the SDK saw shown.
     */
    void adDisplayed(String provider, Advertising.AdType adType);

    void adClosed(String provider, Advertising.AdType adType);
}
