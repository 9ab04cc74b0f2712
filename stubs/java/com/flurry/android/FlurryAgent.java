// Plain stand-in for Flurry SDK's FlurryAgent: the members callers use; each returns a plain default.
package com.flurry.android;

public class FlurryAgent {
    /**
     * This stub returns null, while Flurry gives its release version string.
     */
    public static String getReleaseVersion() {
        return null;
    }
}
