// Plain stand-in for AerServ SDK's ProviderAd: the members callers use; each returns a plain default.
package com.aerserv.sdk.model.ad;

public class ProviderAd {
    public AdType getAdType() {
        return null;
    }
}
