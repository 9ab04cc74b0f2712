// Plain stand-in for HyprMX SDK's HyprMXHelper: the members callers use; each returns a plain default.
package com.hyprmx.android.sdk;

public class HyprMXHelper {
    public String getDistributorId() {
        return null;
    }

    public String getPropertyId() {
        return null;
    }

    public static HyprMXHelper getInstance() {
        return null;
    }
}
