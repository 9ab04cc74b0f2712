// Plain stand-in for AerServ SDK's AerServSettings: the members callers use; each returns a plain default.
package com.aerserv.sdk;

public class AerServSettings {
    public static String getSiteId() {
        return null;
    }
}
