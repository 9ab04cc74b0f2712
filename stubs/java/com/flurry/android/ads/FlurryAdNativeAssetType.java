// Plain stand-in for Flurry SDK's FlurryAdNativeAssetType: the constants callers name.
package com.flurry.android.ads;

public enum FlurryAdNativeAssetType {
    TEXT, IMAGE
}
