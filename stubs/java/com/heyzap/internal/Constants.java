// Plain stand-in for Heyzap SDK's Constants: holder of the nested types that callers name.
package com.heyzap.internal;

public class Constants {
    public enum AdUnit {
        BANNER, INCENTIVIZED, INTERSTITIAL, NATIVE, OFFERWALL, VIDEO, UNKNOWN
    }

    public enum CreativeType {
        STATIC, BANNER, INCENTIVIZED, NATIVE, OFFERWALL, VIDEO, UNKNOWN
    }
}
