package com.selmelia.rh;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest
{
    @Test
    public void pushMessageIsShownOnThePushChannel()
    {
        Bundle data = new Bundle();
        data.putString("message", "Your energy is full");
        data.putString("eventId", "ENERGY");
        Robolectric.buildService(FcmListenerService.class).create().get().onMessageReceived(new RemoteMessage(data));
        shadowOf(Looper.getMainLooper()).idle();

        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(0);
        assertNotNull(notification);
        assertEquals("push", notification.getChannelId());
        assertEquals(R.layout.notif_small, notification.contentView.getLayoutId());
        assertEquals("Your energy is full", context.getSharedPreferences("notification_file", 0).getString("notification_text", null));
    }
}
