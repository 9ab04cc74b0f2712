// Plain stand-in for MoPub SDK's NativeAd: the members callers use; each returns a plain default.
package com.mopub.nativeads;

public class NativeAd {
    public Object getBaseNativeAd() {
        return null;
    }

    public Object getAdUnitId() {
        return null;
    }

    public Object getMoPubAdRenderer() {
        return null;
    }
}
