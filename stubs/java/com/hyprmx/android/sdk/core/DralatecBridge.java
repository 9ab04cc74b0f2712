// Plain stand-in for DralatecBridge, a helper kept in HyprMX SDK's package: static accessors that answer with plain defaults.
package com.hyprmx.android.sdk.core;

public class DralatecBridge {
    public static HyprMXController ﻛ() {
        return null;
    }
}
