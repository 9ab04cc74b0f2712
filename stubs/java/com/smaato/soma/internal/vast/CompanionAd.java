// Plain stand-in for Smaato SDK's CompanionAd: the members callers use; each returns a plain default.
package com.smaato.soma.internal.vast;

import java.util.Vector;

public class CompanionAd {
    public String getCompanionClickThrough() {
        return null;
    }

    public String getStaticResource() {
        return null;
    }

    public Vector getEvents() {
        return null;
    }

    public String getHTMLResource() {
        return null;
    }
}
