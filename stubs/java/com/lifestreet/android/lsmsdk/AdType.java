// Plain stand-in for LifeStreet SDK's AdType: the constants callers name.
package com.lifestreet.android.lsmsdk;

public enum AdType {
    INTERSTITIAL, AUDIO, VIDEO, BANNER
}
