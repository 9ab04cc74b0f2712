// Plain stand-in for SoomlaBridge, a helper kept in MoPub SDK's package: static accessors that answer with plain defaults.
package com.mopub.nativeads;

public class SoomlaBridge {
    public static Class ﾇ() {
        return null;
    }
}
