// Plain stand-in for LifeStreet SDK's MRAIDController: the members callers use; each returns a plain default.
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDController {
    public boolean isInterstitial() {
        return false;
    }

    public Object getPlacementType() {
        return null;
    }

    public enum MRAIDPlacementType {
        INLINE, MRAIDPlacementType, INTERSTITIAL
    }
}
