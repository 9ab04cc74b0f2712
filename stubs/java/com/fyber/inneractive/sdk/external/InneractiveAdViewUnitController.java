// Plain stand-in for Fyber Marketplace SDK's InneractiveAdViewUnitController: the members callers use; each returns a plain default.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdViewUnitController {
    public InneractiveAdSpot getAdSpot() {
        return null;
    }
}
