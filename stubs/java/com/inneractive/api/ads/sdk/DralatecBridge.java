// Plain stand-in for DralatecBridge, a helper kept in Inneractive SDK's package: static accessors that answer with plain defaults.
package com.inneractive.api.ads.sdk;

public class DralatecBridge {
    public static String ﾒ(InneractiveInterstitialView inneractiveInterstitialView) {
        return null;
    }

    public static Class ﾒ() {
        return null;
    }
}
