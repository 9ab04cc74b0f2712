// Plain stand-in for HyprMX SDK's HyprMXSkipController: holder of the nested types that callers name.
package com.hyprmx.android.sdk.graphics;

public class HyprMXSkipController {
    public interface Listener {
        void onSkipOffsetReached();
    }
}
