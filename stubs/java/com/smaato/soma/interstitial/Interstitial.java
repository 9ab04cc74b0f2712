// Plain stand-in for Smaato SDK's Interstitial: the members callers use; each returns a plain default.
package com.smaato.soma.interstitial;

import com.smaato.soma.AdSettings;

public class Interstitial {
    public AdSettings getAdSettings() {
        return null;
    }
}
