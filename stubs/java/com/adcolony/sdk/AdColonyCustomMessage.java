// Plain stand-in for AdColony SDK's AdColonyCustomMessage: the members callers use; each returns a plain default.
package com.adcolony.sdk;

public class AdColonyCustomMessage {
    public String getMessage() {
        return null;
    }

    public String getType() {
        return null;
    }
}
