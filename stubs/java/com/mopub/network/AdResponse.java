// Plain stand-in for MoPub SDK's AdResponse: the members callers use; each returns a plain default.
package com.mopub.network;

public class AdResponse {
    public Object getAdUnitId() {
        return null;
    }

    public Object getDspCreativeId() {
        return null;
    }

    public Object getNetworkType() {
        return null;
    }

    public Object getAdType() {
        return null;
    }

    public Object getStringBody() {
        return null;
    }

    public Object getClickTrackingUrl() {
        return null;
    }

    public Object getImpressionTrackingUrl() {
        return null;
    }

    public Object getImpressionTrackingUrls() {
        return null;
    }

    public Object getImpressionData() {
        return null;
    }
}
