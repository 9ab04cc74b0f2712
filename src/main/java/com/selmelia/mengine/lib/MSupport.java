package com.selmelia.mengine.lib;

import android.app.Application;
import android.content.Context;

import com.helpshift.Helpshift;

import java.util.Map;

/**
 * Customer support: sets up the support service with the game's keys, hands pushes on to it and
 * registers the device's push token.
 */
public class MSupport
{
    private static MSupport instance = null;

    public static MSupport getInstance()
    {
        // Created on first use and kept for the life of the process.
        if (instance == null)
            instance = new MSupport();
        return instance;
    }

    public void init(Application application, String apiKey, String domain, String appId)
    {
        Helpshift.install(application, apiKey, domain, appId);
    }

    /**
     * Static like refreshFcmToken, so push and token code need not get the instance; only init
     * goes through it.
     */
    public static void handlePush(Context context, Map<String, String> data)
    {
        Helpshift.handlePush(context, data);
    }

    public static void refreshFcmToken(Context context, String token)
    {
        Helpshift.registerPushToken(context, token);
    }
}
