// Plain stand-in for DralatecBridge, a helper kept in HyprMX SDK's package: static accessors that answer with plain defaults.
package com.hyprmx.android.sdk.api.data;

public class DralatecBridge {
    public static int ﾇ(Ad ad) {
        return 0;
    }

    public static String ﻛ(Ad ad) {
        return null;
    }
}
