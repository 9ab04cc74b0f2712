// Plain stand-in for Flurry SDK's AdCreative: the members callers use; each returns a plain default.
package com.flurry.android;

public class AdCreative {
    public String getFormat() {
        return null;
    }
}
