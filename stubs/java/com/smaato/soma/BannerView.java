// Plain stand-in for Smaato SDK's BannerView: the members callers use; each returns a plain default.
package com.smaato.soma;

public class BannerView {
    public AdSettings getAdSettings() {
        return null;
    }
}
