// Plain stand-in for the Facebook SDK's DeviceLoginManager: the TV login, which signs in as LoginManager does.
package com.facebook.login;

public class DeviceLoginManager extends LoginManager {
    private static DeviceLoginManager instance;

    private DeviceLoginManager() {
    }

    public static synchronized DeviceLoginManager getInstance() {
        if (instance == null) {
            instance = new DeviceLoginManager();
        }
        return instance;
    }
}
