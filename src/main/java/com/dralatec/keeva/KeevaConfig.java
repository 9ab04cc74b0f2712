package com.dralatec.keeva;

/** Settings shared by every {@link Keeva} store. */
public final class KeevaConfig {

    /** When set, the stores log what they write. */
    public static boolean logDebug = false;

    /**
     * Holds only static settings, so it is never instantiated.
     */
    private KeevaConfig() {
    }
}
