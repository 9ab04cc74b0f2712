// Plain stand-in for Inneractive SDK's InneractiveGlobalConfig: the members callers use; each returns a plain default.
package com.inneractive.api.ads.sdk;

public class InneractiveGlobalConfig {
    public String getAppId() {
        return null;
    }
}
