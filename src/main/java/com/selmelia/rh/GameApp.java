/*
 * Application entry point that, on each process start, syncs the OpenUDID identifier, registers
 * the push and local notification channels, then loads the native library SN2 through ReLinker.
 */
package com.selmelia.rh;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import androidx.multidex.MultiDexApplication;

import com.getkeepsafe.relinker.ReLinker;

import org.OpenUDID.OpenUDID_manager;

public class GameApp extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        OpenUDID_manager.sync(this);
        createNotificationChannel("push", "Push", "Push notifications");
        createNotificationChannel("local", "Local", "Local notifications");
        ReLinker.loadLibrary(this, "SN2");
    }

    /**
     * Channels exist only from Android O onward, so on older versions this does nothing;
     * registering an existing channel id again on later starts does not fail and keeps the user's
     * sound and importance settings.
     */
    private void createNotificationChannel(String id, String name, String description) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(description);

            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            // Both channels play the bundled raw notification sound, addressed by an
            // android.resource URI built from the package name and the resource id.
            channel.setSound(Uri.parse("android.resource://"
                    + getApplicationContext().getPackageName() + "/" + R.raw.notification), audioAttributes);

            notificationManager.createNotificationChannel(channel);
        }
    }
}
