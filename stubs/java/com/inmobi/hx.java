// Plain stand-in for InMobi SDK's hx: the members callers use; each returns a plain default.
package com.inmobi;

public class hx {
    public static String f() {
        return null;
    }
}
