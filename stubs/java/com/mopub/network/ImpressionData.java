// Plain stand-in for MoPub SDK's ImpressionData: the members callers use; each returns a plain default.
package com.mopub.network;

public class ImpressionData {
    public Object getJsonRepresentation() {
        return null;
    }
}
