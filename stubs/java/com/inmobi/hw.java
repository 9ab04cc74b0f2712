// Plain stand-in for InMobi SDK's hw: the members callers use; each returns a plain default.
package com.inmobi;

public class hw {
    public static String e() {
        return null;
    }
}
