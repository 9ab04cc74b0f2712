// Plain stand-in for Millennial Media SDK's AppInfo: the members callers use; each returns a plain default.
package com.millennialmedia;

public class AppInfo {
    public String getSiteId() {
        return null;
    }
}
