// Plain stand-in for LifeStreet SDK's InterstitialSlot: the members callers use; each returns a plain default.
package com.lifestreet.android.lsmsdk;

public class InterstitialSlot {
    public Object getSlotTag() {
        return null;
    }
}
