// Plain stand-in for AdColony SDK's AdColonyAppOptions: the members callers use; each returns a plain default.
package com.adcolony.sdk;

public class AdColonyAppOptions {
    public Object getOption(String key) {
        return null;
    }
}
