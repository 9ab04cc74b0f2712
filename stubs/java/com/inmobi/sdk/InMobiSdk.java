// Plain stand-in for InMobi SDK's InMobiSdk: the members callers use; each returns a plain default.
package com.inmobi.sdk;

public class InMobiSdk {
    public static String getVersion() {
        return null;
    }
}
