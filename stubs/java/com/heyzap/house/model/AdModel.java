// Plain stand-in for Heyzap SDK's AdModel: the members callers use; each returns a plain default.
package com.heyzap.house.model;

import com.heyzap.internal.Constants;

public class AdModel {
    public String actionUrl;

    public String getCreativeType() {
        return null;
    }

    public String getTag() {
        return null;
    }

    public Constants.AdUnit getAdUnit() {
        return null;
    }

    public String getGamePackage() {
        return null;
    }
}
