// Plain stand-in for Fyber Marketplace SDK's InneractiveFullscreenAdActivity: the members callers use; each returns a plain default.
package com.fyber.inneractive.sdk.activities;

import android.view.ViewGroup;

public class InneractiveFullscreenAdActivity {
    public ViewGroup getLayout() {
        return null;
    }
}
