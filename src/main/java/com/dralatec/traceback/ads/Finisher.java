package com.dralatec.traceback.ads;

/**
 * Single-method callback; finish takes no arguments and returns nothing.
 */
public interface Finisher {

    void finish();
}
