/*
 * Records which app the user picked from a share chooser: on each broadcast it reads the chosen
 * component from the intent and stores that component's class name in private shared preferences,
 * replacing any earlier value.
 */
package com.selmelia.mengine.lib;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class MShareContentBroadcast extends BroadcastReceiver {
    private static final String TAG = "MShareContentBroadcast";
    public static final String SHARE_CHOSEN_COMPONENT_KEY = "share_chosen_component";
    public static final String SHARE_CONTENT_PREFERENCES_FILE = "share_content_file";

    @Override
    public void onReceive(Context context, Intent intent) {
        ComponentName receivedPackage = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARE_CONTENT_PREFERENCES_FILE, Context.MODE_PRIVATE);
        // apply() writes to disk asynchronously; readers must use the same file name and key
        // constants to find the stored class name.
        sharedPreferences.edit().putString(SHARE_CHOSEN_COMPONENT_KEY, receivedPackage.getClassName()).apply();
    }
}
