// Plain stand-in for LifeStreet SDK's VASTAdRepresentation: the members callers use; each returns a plain default.
package com.lifestreet.android.lsmsdk.vast.representation;

public class VASTAdRepresentation {
    public Object getClickThrough() {
        return null;
    }
}
