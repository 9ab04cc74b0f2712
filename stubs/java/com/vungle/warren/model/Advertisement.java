// Plain stand-in for Vungle SDK's Advertisement: the members callers use; each returns a plain default.
package com.vungle.warren.model;

import java.util.Map;

public class Advertisement {
    public String getCampaign() {
        return null;
    }

    public String getAdMarketId() {
        return null;
    }

    public Map getDownloadableUrls() {
        return null;
    }
}
