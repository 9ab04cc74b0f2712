// Plain stand-in for MoPub SDK's MoPubCustomEventVideoNative: holder of the nested types that callers name.
package com.mopub.nativeads;

public class MoPubCustomEventVideoNative {
    public static class MoPubVideoNativeAd {
    }
}
