// Plain stand-in for LifeStreet SDK's Utils: the members callers use; each returns a plain default.
package com.lifestreet.android.lsmsdk.commons;

public class Utils {
    public static Object decompress(byte[] bytes) {
        return null;
    }
}
