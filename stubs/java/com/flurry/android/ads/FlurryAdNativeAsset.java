// Plain stand-in for Flurry SDK's FlurryAdNativeAsset: the members callers use; each returns a plain default.
package com.flurry.android.ads;

public class FlurryAdNativeAsset {
    public String getName() {
        return null;
    }

    public String getValue() {
        return null;
    }

    public FlurryAdNativeAssetType getType() {
        return null;
    }
}
