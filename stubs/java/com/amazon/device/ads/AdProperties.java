// Plain stand-in for Amazon Mobile Ads SDK's AdProperties: holder of the nested types that callers name.
package com.amazon.device.ads;

public class AdProperties {
    public enum AdType {
        IMAGE_BANNER, MRAID_1, MRAID_2, INTERSTITIAL, MODELESS_INTERSTITIAL
    }
}
