// Plain stand-in for Smaato SDK's VASTAd: the members callers use; each returns a plain default.
package com.smaato.soma.internal.vast;

import android.net.Uri;
import java.util.Vector;

public class VASTAd {
    public String getVideoClickThrough() {
        return null;
    }

    public CompanionAd getCompanionAd() {
        return null;
    }

    public Uri getVideoURL() {
        return null;
    }

    public Vector getVideoClickTracking() {
        return null;
    }

    public Vector getImpressionTracker() {
        return null;
    }
}
