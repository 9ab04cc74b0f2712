// Plain stand-in for AerServ SDK's Placement: the members callers use; each returns a plain default.
package com.aerserv.sdk.model;

import java.util.Map;

public class Placement {
    public Map getTrackingEvents() {
        return null;
    }

    public String getAdMarkup() {
        return null;
    }
}
