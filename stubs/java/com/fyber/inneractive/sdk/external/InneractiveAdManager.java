// Plain stand-in for Fyber Marketplace SDK's InneractiveAdManager: the members callers use; each returns a plain default.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {
    public static String getVersion() {
        return null;
    }
}
