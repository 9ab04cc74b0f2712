// Plain stand-in for Mintegral SDK's CampaignEx: the members callers use; each returns a plain default.
package com.mintegral.msdk.base.entity;

public class CampaignEx {
    public String getPackageName() {
        return null;
    }

    public String getClickURL() {
        return null;
    }

    public int getLinkType() {
        return 0;
    }

    public String getImageUrl() {
        return null;
    }

    public String getIconUrl() {
        return null;
    }

    public int getAdType() {
        return 0;
    }
}
