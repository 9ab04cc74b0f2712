// Plain stand-in for AdColony SDK's AdColony: the members callers use; calls do nothing and getters return plain defaults, except that a listener set is kept for its getter.
package com.adcolony.sdk;

public class AdColony {
    private static AdColonyRewardListener rewardListener;

    public static AdColonyZone getZone(String zoneId) {
        return null;
    }

    public static AdColonyRewardListener getRewardListener() {
        return rewardListener;
    }

    public static void setRewardListener(AdColonyRewardListener rewardListener) {
        AdColony.rewardListener = rewardListener;
    }

    public static AdColonyAppOptions getAppOptions() {
        return null;
    }

    /**
     * Null here, while AdColony returns its version string.
     */
    public static String getSDKVersion() {
        return null;
    }
}
