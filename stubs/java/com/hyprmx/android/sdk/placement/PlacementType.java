// Plain stand-in for HyprMX SDK's PlacementType: the constants callers name.
package com.hyprmx.android.sdk.placement;

public enum PlacementType {
    NOT_INITIALIZED, INVALID, INTERSTITIAL, REWARDED
}
