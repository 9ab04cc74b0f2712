// Plain stand-in for Fyber Marketplace SDK's InneractiveInternalBrowserActivity: holder of the nested types that callers name.
package com.fyber.inneractive.sdk.activities;

public class InneractiveInternalBrowserActivity {
    public interface InternalBrowserListener {
        void onInternalBrowserDismissed();

        void onApplicationInBackground();
    }
}
