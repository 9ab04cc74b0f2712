// Plain stand-in for AerServ SDK's VAST: the members callers use; each returns a plain default.
package com.aerserv.sdk.model.vast;

import java.util.TreeSet;

public class VAST {
    public TreeSet getAds() {
        return null;
    }
}
