// Plain stand-in for Inneractive SDK's InneractiveAdManager: the members callers use; each returns a plain default.
package com.inneractive.api.ads.sdk;

public class InneractiveAdManager {
    public static String getVersion() {
        return null;
    }
}
