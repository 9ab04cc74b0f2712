/*
 * Receives Firebase data pushes and token changes and hands them to the engine: each incoming
 * message is sent as an explicit broadcast to MNotificationsBroadcast and also passed to
 * MSupport.handlePush, while each new token goes to MSupport.refreshFcmToken.
 */
package com.selmelia.rh;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.selmelia.mengine.lib.MNotificationsBroadcast;
import com.selmelia.mengine.lib.MSupport;

import java.util.Map;

public class FcmListenerService extends FirebaseMessagingService
{

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage)
    {
        Map<String, String> push = remoteMessage.getData();

        String text = push.get("message");
        // Keys missing from the payload come back as null and are still put into the intent; the
        // event id fills both the id and eventId extras.
        String id = push.get("eventId");

        sendBroadcast(new Intent(this, MNotificationsBroadcast.class)
                .putExtra("category", "push")
                .putExtra("receivedBy", "remote")
                .putExtra("text", text)
                .putExtra("id", id)
                .putExtra("sound", "notification")
                .putExtra("eventId", id));
        MSupport.handlePush(this, remoteMessage.getData());
    }

    @Override
    public void onNewToken(String s)
    {
        MSupport.refreshFcmToken(this, s);
        super.onNewToken(s);
    }
}
