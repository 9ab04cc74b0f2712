// Plain stand-in for Amazon Mobile Ads SDK's AdRegistration: the members callers use; each returns a plain default.
package com.amazon.device.ads;

public class AdRegistration {
    public static String getVersion() {
        return null;
    }
}
