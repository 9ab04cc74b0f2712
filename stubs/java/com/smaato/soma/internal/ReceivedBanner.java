// Plain stand-in for Smaato SDK's ReceivedBanner: the members callers use; each returns a plain default.
package com.smaato.soma.internal;

import com.smaato.soma.AdType;

public class ReceivedBanner {
    public AdType getAdType() {
        return null;
    }

    public boolean isMediationSuccess() {
        return false;
    }

    public String getRichMediaData() {
        return null;
    }

    public String getClickUrl() {
        return null;
    }
}
