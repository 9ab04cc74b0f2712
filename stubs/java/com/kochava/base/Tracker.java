// Plain stand-in for Kochava's Tracker: a device id made once per process; no attribution has come from Kochava's server.
package com.kochava.base;

import java.util.UUID;

public class Tracker {
    private static String deviceId;

    public static synchronized String getDeviceId() {
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
        }
        return deviceId;
    }

    public static String getAttribution() {
        return null;
    }
}
