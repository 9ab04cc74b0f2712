// Plain stand-in for MoPub SDK's CustomEventInterstitial: holder of the nested types that callers name.
package com.mopub.mobileads;

public class CustomEventInterstitial {
    public static class CustomEventInterstitialListener {
    }
}
