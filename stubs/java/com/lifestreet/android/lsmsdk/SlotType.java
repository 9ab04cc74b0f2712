// Plain stand-in for LifeStreet SDK's SlotType: the constants callers name.
package com.lifestreet.android.lsmsdk;

public enum SlotType {
    NORMAL, INTERSTITIAL
}
