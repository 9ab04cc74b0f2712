// Plain stand-in for AdColony SDK's AdColonyZone: the members callers use; each returns a plain default.
package com.adcolony.sdk;

public class AdColonyZone {
    public int getZoneType() {
        return 0;
    }

    public boolean isRewarded() {
        return false;
    }
}
