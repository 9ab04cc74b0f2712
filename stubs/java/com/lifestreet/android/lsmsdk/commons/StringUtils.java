// Plain stand-in for LifeStreet SDK's StringUtils: the members callers use; each returns a plain default.
package com.lifestreet.android.lsmsdk.commons;

public class StringUtils {
    public static Object containsIgnoreCase(String text, String search) {
        return null;
    }
}
