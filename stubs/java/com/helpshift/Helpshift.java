// Plain stand-in for the Helpshift support service behind MSupport: it keeps what it is given.
package com.helpshift;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Helpshift
{
    private static String installedAppId = null;
    private static String pushToken = null;
    private static final List<Map<String, String>> pushes = new ArrayList<>();

    private Helpshift() {}

    public static void install(Application application, String apiKey, String domain, String appId)
    {
        installedAppId = appId;
    }

    /** Pushes are taken only once the service is installed. */
    public static void handlePush(Context context, Map<String, String> data)
    {
        if (installedAppId != null)
            pushes.add(data);
    }

    public static void registerPushToken(Context context, String token)
    {
        pushToken = token;
    }

    public static String getInstalledAppId() { return installedAppId; }

    public static String getPushToken() { return pushToken; }

    public static List<Map<String, String>> getPushes() { return pushes; }
}
