// Plain stand-in for Millennial Media SDK's MMSDK: the members callers use; each returns a plain default.
package com.millennialmedia;

public class MMSDK {
    public static AppInfo getAppInfo() {
        return null;
    }
}
