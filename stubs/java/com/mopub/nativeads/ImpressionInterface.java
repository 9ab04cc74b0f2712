// Plain stand-in for MoPub SDK's ImpressionInterface: the members callers use; each returns a plain default.
package com.mopub.nativeads;

public class ImpressionInterface {
    public Object getImpressionMinTimeViewed() {
        return null;
    }
}
