// Plain stand-in for Fyber Marketplace SDK's R: the one resource id callers read (0 here).
package com.fyber.inneractive.sdk;

public class R {
    public static class id {
        public static int inneractive_webview_mraid;
    }
}
