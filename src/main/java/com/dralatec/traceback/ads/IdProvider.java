package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** An id of the app's install for when no advertising id can be had: made once, then kept in the app's preferences. */
public final class IdProvider {

    private static final String KEY = "id";
    private static IdProvider instance;

    private final String id;

    private IdProvider(Context context) {
        // A preferences file named after this class and private to the app.
        SharedPreferences prefs = context.getSharedPreferences(IdProvider.class.getName(), Context.MODE_PRIVATE);
        String stored = prefs.getString(KEY, null);
        if (stored == null) {
            stored = UUID.randomUUID().toString();
            // apply writes in the background; the id is used at once without waiting for the
            // write.
            prefs.edit().putString(KEY, stored).apply();
        }
        id = stored;
    }

    public static synchronized IdProvider getInstance(Context context) {
        if (instance == null) {
            // The application context is used, not the caller's, so the singleton holds no
            // activity.
            instance = new IdProvider(context.getApplicationContext());
        }
        return instance;
    }

    public String getId() {
        return id;
    }
}
