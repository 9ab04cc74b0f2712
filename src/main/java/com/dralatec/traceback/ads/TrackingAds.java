package com.dralatec.traceback.ads;

/** What the SDK tracks of an ad. */
public final class TrackingAds {

    private TrackingAds() {
    }

    /** How an ad reaches the network: in the order of SwitchMap's slots, the no-network case last. */
    public enum Event {
        NETWORK_LINK,
        NETWORK_MRAID,
        NETWORK_VIDEO,
        NETWORK_NATIVE,
        /**
         * Reordering these changes their ordinal values; keep NONE last to match SwitchMap's
         * slots.
         */
        NONE
    }
}
