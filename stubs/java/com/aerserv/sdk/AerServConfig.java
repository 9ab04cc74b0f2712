// Plain stand-in for AerServ SDK's AerServConfig: the members callers use; each returns a plain default.
package com.aerserv.sdk;

public class AerServConfig {
    public String getPlc() {
        return null;
    }
}
