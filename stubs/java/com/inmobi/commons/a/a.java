// Plain stand-in for InMobi SDK's a: the members callers use; each returns a plain default.
package com.inmobi.commons.a;

public class a {
    public static String d() {
        return null;
    }

    public static String e() {
        return null;
    }
}
