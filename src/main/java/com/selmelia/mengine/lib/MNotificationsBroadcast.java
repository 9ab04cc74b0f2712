package com.selmelia.mengine.lib;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

/**
 * Shows all local pushes as one notification with id 0, whose text grows as new messages arrive
 * until the user dismisses it.
 */
public class MNotificationsBroadcast extends BroadcastReceiver {

    public final static String NOTIFICATION_PREFERENCES_FILE = "notification_file";
    public final static String NOTIFICATION_TEXT_KEY = "notification_text";

    private static final String lineSeparator = (System.getProperty("line.separator") != null) ? System.getProperty("line.separator") : "\n";

    @Override
    public void onReceive(Context context, Intent intent) {
        // If the game is in foreground, don't display any push and return immediately
        if (MEngineActivity.isForeground()) {
            return;
        }

        try {
            // Read the intent extras
            Bundle bundle = intent.getExtras();

            // Read the category
            String category = bundle.getString("category");

            // The pending text is kept in SharedPreferences so it survives between separate
            // broadcasts.
            SharedPreferences notificationPreferences = context.getSharedPreferences(NOTIFICATION_PREFERENCES_FILE, Context.MODE_PRIVATE);

            // Push notifications as single one
            // Remove notifications from SharedPreferences
            Boolean isDismiss = bundle.getBoolean("deleteAllNotifications", false);
            // The delete intent sends this flag when the user swipes the notification away; the
            // stored text is cleared so the next push starts fresh.
            if (isDismiss) {
                notificationPreferences.edit().remove(NOTIFICATION_TEXT_KEY).apply();
                return;
            }

            // Get old messages & add new message from our list
            String messageFromNotitficiationPreferences = notificationPreferences.getString(NOTIFICATION_TEXT_KEY, "");
            // Separate multiple pushes with a line separator
            String newSummary = messageFromNotitficiationPreferences.isEmpty() ? messageFromNotitficiationPreferences : messageFromNotitficiationPreferences + lineSeparator + lineSeparator;
            newSummary += bundle.getString("text");

            // Save the list with new messages
            notificationPreferences.edit().putString(NOTIFICATION_TEXT_KEY, newSummary).apply();

            // Meta-data keys that are missing make getInt return 0 and getString return null; any
            // exception that follows is swallowed by the outer catch.
            Bundle appBundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;

            // Build the notification
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, category)
                    .setContentTitle(appBundle.getString("MNOTIF_TITLE"))
                    .setAutoCancel(true);


            // Notification on click behavior
            String activityName = appBundle.getString("MNOTIF_START_ACTIVITY");
            if (activityName != null) {
                intent.setClassName(context, activityName);
                // FLAG_CANCEL_CURRENT replaces an earlier pending intent with request code 0, so a
                // tap always carries the latest extras.
                PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                builder.setContentIntent(resultPendingIntent);
            }

            // Notification on dissmiss behaviour
            builder.setDeleteIntent(
                    PendingIntent.getBroadcast(
                            context,
                            0,
                            new Intent(context, MNotificationsBroadcast.class).putExtra("deleteAllNotifications", true),
                            2
                    )
            );

            // Set the sound with Notification
            if (VERSION.SDK_INT < VERSION_CODES.O && bundle.containsKey("sound")) {
                String sound = bundle.getString("sound");
                if (sound != null) {
                    if (sound.contains("/")) {
                        sound = sound.substring(sound.lastIndexOf("/") + 1);
                    }

                    if (sound.contains(".")) {
                        sound = sound.substring(0, sound.lastIndexOf("."));
                    }

                    builder.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + sound));
                }
            }

            // Set the text
            if (appBundle.getInt("MNOTIF_CUSTOM_LAYOUT") != 0) {
                RemoteViews remoteViews = new RemoteViews(context.getPackageName(), appBundle.getInt("MNOTIF_CUSTOM_LAYOUT"));
                remoteViews.setTextViewText(appBundle.getInt("MNOTIF_CUSTOM_LAYOUT_TEXT"), newSummary);
                builder.setCustomContentView(remoteViews);

                if (appBundle.getInt("MNOTIF_BIG_CUSTOM_LAYOUT") != 0) {
                    if(newSummary.contains(lineSeparator)) {//If more than one message need to be dispayed, it need different layout (need to apply the setCustomBigContentView)
                        RemoteViews remoteViewsBigNotification = new RemoteViews(context.getPackageName(), appBundle.getInt("MNOTIF_BIG_CUSTOM_LAYOUT"));
                        remoteViewsBigNotification.setTextViewText(appBundle.getInt("MNOTIF_BIG_CUSTOM_LAYOUT_TEXT"), newSummary);
                        builder.setCustomBigContentView(remoteViewsBigNotification);
                    }
                }
            } else {
                builder.setContentText(newSummary);
            }

            // Set the icons
            // If version is below 21, we will only display the small icon
            // Otherwise, there will also be an icon displayed on the right of the push notification
            if (VERSION.SDK_INT < VERSION_CODES.LOLLIPOP) {
                builder.setSmallIcon(appBundle.getInt("MNOTIF_ICON"));
            } else {
                builder.setSmallIcon(appBundle.getInt("MNOTIF_ICON_MATERIAL"));
                Bitmap icon = BitmapFactory.decodeResource(context.getResources(), appBundle.getInt("MNOTIF_ICON_LARGE"));
                builder.setLargeIcon(icon);
            }
            // The fixed id 0 makes each push replace the previous notification instead of adding a
            // new one.
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // We will override the older notification as we will use only one push notification
            notificationManager.notify(0, builder.build());
        } catch (Exception e) {
            // Silent fail
        }
    }
}
