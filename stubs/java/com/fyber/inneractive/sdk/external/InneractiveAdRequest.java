// Plain stand-in for Fyber Marketplace SDK's InneractiveAdRequest: the members callers use; each returns a plain default.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdRequest {
    public String getSpotId() {
        return null;
    }
}
