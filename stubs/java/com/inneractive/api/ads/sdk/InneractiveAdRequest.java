// Plain stand-in for Inneractive SDK's InneractiveAdRequest: the members callers use; each returns a plain default.
package com.inneractive.api.ads.sdk;

public class InneractiveAdRequest {
    public String getAppId() {
        return null;
    }
}
