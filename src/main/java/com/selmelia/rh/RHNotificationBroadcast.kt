package com.selmelia.rh

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.selmelia.mengine.lib.MEngineActivity

class RHNotificationBroadcast : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        // Only show the notification when the game is not in the foreground
        if (!MEngineActivity.isForeground()) {
            val extras: Bundle? = intent.extras
            if (extras != null) {
                    // Missing keys fall back to empty strings; an empty notification id reaches
                    // the default background branch. The "category" extra holds the channel id
                    // and the "id" extra the in-game notification id.
                    val channelId = extras.getString("category", "")
                    val notificationId = extras.getString("id", "")
                    val text = extras.getString("text", "")

                    // Create notification
                    val notification = createNotification(context, channelId, notificationId, text)

                    // Get the name of the activity to start from the manifest meta-data
                    val applicationInfo: ApplicationInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                    val bundle: Bundle? = applicationInfo.metaData
                    // The !! throws NullPointerException when the manifest lacks
                    // MNOTIF_START_ACTIVITY meta-data, so the receiver fails before anything is
                    // posted.
                    val activityName = bundle?.getString("MNOTIF_START_ACTIVITY")!!
                    // The received intent is reused, so its extras reach the started activity.
                    intent.setClassName(context, activityName)
                    // With request code 0 and FLAG_CANCEL_CURRENT, each new PendingIntent cancels
                    // the previous one, so an older tap target stops working.
                    val pendingIntent = PendingIntent.getActivity(
                        context,
                        0,
                        intent,
                        PendingIntent.FLAG_CANCEL_CURRENT)
                    // The notify id is fixed at 0, so each new notification replaces the one
                    // already shown.
                    notification.contentIntent = pendingIntent
                    (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                        .notify(0, notification)
            }
        }
    }

    /**
     * Creates a notification with custom collapsed and expanded views.
     *
     * Below API 21 the launcher icon is used as small icon, otherwise the
     * dedicated notification icon.
     *
     * @param context
     * @param channelId notification channel id
     * @param notificationId in-game notification id, selects the expanded background
     * @param text of notification from intent.
     */
    private fun createNotification(
        context: Context,
        channelId: String,
        notificationId: String,
        text: String
    ): Notification {

        val notificationSmallLayout = RemoteViews(context.packageName, R.layout.notif_small)
        notificationSmallLayout.setTextViewText(R.id.text_small, text)

        val notificationBigLayout = RemoteViews(context.packageName, R.layout.notif_big)
        notificationBigLayout.setTextViewText(R.id.text_big, text)
        notificationBigLayout.setImageViewResource(R.id.notif_bg, getExpandedBackgroundResource(notificationId))

        // On API 26 and above the notification is only shown if a channel with this id already
        // exists.
        val notificationBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(context, channelId)

        // Set custom view of notification
        notificationBuilder.setCustomContentView(notificationSmallLayout)
        // Set custom expanded view of notification
        notificationBuilder.setCustomBigContentView(notificationBigLayout)
        // Set notification sound
        notificationBuilder.setSound(Uri.parse("android.resource://${context.getPackageName()}/raw/notification"), AudioManager.STREAM_NOTIFICATION)
        // Set notification icon
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Below API 21 the launcher icon is used as the small icon.
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
        } else {
            notificationBuilder.setSmallIcon(R.drawable.notif_icon)
        }
        // Set default priority
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        // Tapping the notification also dismisses it.
        notificationBuilder.setAutoCancel(true)

        return notificationBuilder.build()
    }

    /**
     * Returns custom background image for notification based on the in-game notification id
     *
     * @param notificationId
     */
    private fun getExpandedBackgroundResource(notificationId: String): Int = when (notificationId) {
            // event gift background
            "NOTIFICATION_TOP_START",
            "NOTIFICATION_MATCH3",
            "NOTIFICATION_RACE",
            "NOTIFICATION_REFERRAL_NEW",
            "NOTIFICATION_HO",
            "NOTIFICATION_ORDER_LILY" -> R.drawable.notification_bg_big_event_gift
            // gift
            "NOTIFICATION_GIFT_RECEIVED" -> R.drawable.notification_bg_big_gift
            // energy
            "localNotificationEnergy" -> R.drawable.notification_bg_big_energy
            "infiniteEnergyNotification" -> R.drawable.notification_bg_big_infinite_energy
            // default one notification for all other ids
            else -> R.drawable.notification_bg_big_default
        }
}
