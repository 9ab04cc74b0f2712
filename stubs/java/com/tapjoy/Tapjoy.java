// Plain stand-in for Tapjoy SDK's Tapjoy: the members callers use; each returns a plain default.
package com.tapjoy;

public class Tapjoy {
    /**
     * Gives null, unlike Tapjoy, which returns its SDK version string.
     */
    public static String getVersion() {
        return null;
    }
}
