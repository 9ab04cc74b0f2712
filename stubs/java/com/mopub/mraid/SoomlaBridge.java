// Plain stand-in for SoomlaBridge, a helper kept in MoPub SDK's package: static accessors that answer with plain defaults.
package com.mopub.mraid;

public class SoomlaBridge {
    public static Object ﻐ(MraidBridge mraidBridge) {
        return null;
    }
}
