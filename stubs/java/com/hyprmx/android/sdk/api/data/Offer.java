// Plain stand-in for HyprMX SDK's Offer: the members callers use; each returns a plain default.
package com.hyprmx.android.sdk.api.data;

public class Offer {
    public String type;

    public int getRewardQuantity() {
        return 0;
    }

    public String getRewardText() {
        return null;
    }
}
