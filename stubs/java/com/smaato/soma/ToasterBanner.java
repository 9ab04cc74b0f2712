// Plain stand-in for Smaato SDK's ToasterBanner: the members callers use; each returns a plain default.
package com.smaato.soma;

public class ToasterBanner {
    public AdSettings getAdSettings() {
        return null;
    }
}
