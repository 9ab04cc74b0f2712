// Plain stand-in for MoPub SDK's AdReport: the members callers use; each returns a plain default.
package com.mopub.common;

public class AdReport {
    public Object getResponseString() {
        return null;
    }

    public Object getDspCreativeId() {
        return null;
    }
}
