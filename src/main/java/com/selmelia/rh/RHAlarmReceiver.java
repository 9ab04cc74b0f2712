/*
 * Broadcast receiver that asks the expansion-file downloader to start its download service when
 * needed, passing along the received intent and this class.
 */
package com.selmelia.rh;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class RHAlarmReceiver extends BroadcastReceiver
{
    // Starts the expansion file download service if a download is still required
    public void onReceive(final Context context, final Intent intent)
    {
        try
        {
            com.google.android.vending.expansion.downloader.DownloaderClientMarshaller.startDownloadServiceIfRequired(
                    context,
                    intent,
                    com.selmelia.rh.RHAlarmReceiver.class
            );
        }
        catch (PackageManager.NameNotFoundException e)
        {
            // A missing package is only logged, so the broadcast ends without the service being
            // started.
            e.printStackTrace();
        }
    }
}
