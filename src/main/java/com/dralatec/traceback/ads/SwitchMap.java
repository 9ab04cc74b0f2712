package com.dralatec.traceback.ads;

/**
 * Switch lookup table for {@link TrackingAds.Event} constants; each field is
 * read first so that a missing constant is skipped instead of failing.
 */
final class SwitchMap {

    /**
     * Sized by the number of Event constants; an entry never set stays 0, which the assigned
     * labels 1 to 5 never use.
     */
    static final int[] map = new int[TrackingAds.Event.values().length];

    static {
        // Each constant gets its own try, so one missing field leaves the other entries filled.
        try {
            int event = TrackingAds.Event.NONE.ordinal();
            // NONE takes slot 4 with label 1; the NETWORK_ constants take slots 0 to 3 with labels
            // 2 to 5.
            map[4] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            int event = TrackingAds.Event.NETWORK_LINK.ordinal();
            map[0] = 2;
        } catch (NoSuchFieldError e1) {
        }
        try {
            int event = TrackingAds.Event.NETWORK_MRAID.ordinal();
            map[1] = 3;
        } catch (NoSuchFieldError e2) {
        }
        try {
            int event = TrackingAds.Event.NETWORK_VIDEO.ordinal();
            map[2] = 4;
        } catch (NoSuchFieldError e3) {
        }
        try {
            int event = TrackingAds.Event.NETWORK_NATIVE.ordinal();
            map[3] = 5;
        } catch (NoSuchFieldError e4) {
        }
    }
}
