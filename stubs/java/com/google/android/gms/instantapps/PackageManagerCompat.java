// Plain stand-in for Google Play services' Instant Apps PackageManagerCompat: no instant-app cookie is stored for this app, so there is none to give.
package com.google.android.gms.instantapps;

public class PackageManagerCompat {
    PackageManagerCompat() {
    }

    public byte[] getInstantAppCookie() {
        return null;
    }
}
