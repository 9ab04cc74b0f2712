// Plain stand-in for AerServ SDK's VASTProviderAd: the members callers use; each returns a plain default.
package com.aerserv.sdk.model.ad;

import com.aerserv.sdk.model.vast.VAST;

public class VASTProviderAd {
    public VAST getVast() {
        return null;
    }
}
