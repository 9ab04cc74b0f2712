// Plain stand-in for SoomlaBridge, a helper kept in Amazon Mobile Ads SDK's package: static accessors that answer with plain defaults.
package com.amazon.device.ads;

public class SoomlaBridge {
    public static Object ﾇ() {
        return null;
    }
}
