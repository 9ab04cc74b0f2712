// Plain stand-in for Fyber Marketplace SDK's InneractiveAdSpot: the members callers use; each returns a plain default.
package com.fyber.inneractive.sdk.external;

import com.fyber.inneractive.sdk.c.f;

public class InneractiveAdSpot {
    public f getAdContent() {
        return null;
    }

    public InneractiveUnitController getSelectedUnitController() {
        return null;
    }

    public InneractiveAdRequest getCurrentProcessedRequest() {
        return null;
    }
}
