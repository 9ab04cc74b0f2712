// Plain stand-in for AdColony SDK's AdColonyReward: the members callers use; each returns a plain default.
package com.adcolony.sdk;

public class AdColonyReward {
    public int getRewardAmount() {
        return 0;
    }

    public String getRewardName() {
        return null;
    }

    public String getZoneID() {
        return null;
    }

    public boolean success() {
        return false;
    }
}
