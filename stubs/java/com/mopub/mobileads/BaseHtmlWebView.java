// Plain stand-in for MoPub SDK's BaseHtmlWebView: the members callers use; each returns a plain default.
package com.mopub.mobileads;

public class BaseHtmlWebView {
    public boolean wasClicked() {
        return false;
    }
}
