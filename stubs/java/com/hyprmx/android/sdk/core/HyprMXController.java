// Plain stand-in for HyprMX SDK's HyprMXController: the members callers use; each returns a plain default.
package com.hyprmx.android.sdk.core;

import com.hyprmx.android.sdk.placement.PlacementController;

public class HyprMXController {
    public PlacementController getPlacementController() {
        return null;
    }
}
