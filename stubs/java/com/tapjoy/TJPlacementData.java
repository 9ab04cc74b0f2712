// Plain stand-in for Tapjoy SDK's TJPlacementData: the members callers use; each returns a plain default.
package com.tapjoy;

public class TJPlacementData {
    public Object getPlacementName() {
        return null;
    }

    public Object getUrl() {
        return null;
    }

    public Object getHttpResponse() {
        return null;
    }
}
