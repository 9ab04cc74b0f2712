package com.dralatec.traceback.ads;

/** Told when the SDK's settings have been refreshed. */
public interface Refreshable {

    /**
     * This call carries no data, so the refreshed values are not handed over through it.
     */
    void refresh();
}
