// Plain stand-in for AppsFlyer's AppsFlyerLib: keeps the conversion listener it is given and an install id made once per process.
package com.appsflyer;

import android.content.Context;

import java.util.UUID;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    private AppsFlyerConversionListener conversionListener;
    private String appsFlyerUid;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public synchronized void registerConversionListener(Context context, AppsFlyerConversionListener listener) {
        conversionListener = listener;
    }

    public synchronized String getAppsFlyerUID(Context context) {
        if (appsFlyerUid == null) {
            appsFlyerUid = UUID.randomUUID().toString();
        }
        return appsFlyerUid;
    }
}
