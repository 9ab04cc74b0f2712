// Plain stand-in for Google Play services' GooglePlayServicesNotAvailableException: what the stand-in clients throw, as on a device without Play services.
package com.google.android.gms.common;

public class GooglePlayServicesNotAvailableException extends Exception {
    public GooglePlayServicesNotAvailableException(int errorCode) {
        super("Google Play services is not available (error " + errorCode + ")");
    }
}
