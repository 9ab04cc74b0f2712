// Plain stand-in for Inneractive SDK's InneractiveInterstitialAdActivity: the members callers use; each returns a plain default.
package com.inneractive.api.ads.sdk;

public class InneractiveInterstitialAdActivity {
    public static Object getActiveAdListener() {
        return null;
    }
}
