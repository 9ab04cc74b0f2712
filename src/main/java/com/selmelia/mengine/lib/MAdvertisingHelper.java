/*
 * Fetches the device's advertising id once, on a background task, and keeps it in a static field
 * that getAdvertisingId reads. Until that lookup finishes, or if it fails, the id reads as empty.
 */
package com.selmelia.mengine.lib;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

class MAdvertisingHelper
{
    private static String mAdvertisingId = "";

    static void initialize(final Context context)
    {
        // An empty id means no lookup has stored a value yet, so calling again after a failed
        // lookup starts another one.
        if(mAdvertisingId.isEmpty())
        {
            new GetAdInfo().execute(context);
        }
    }

    synchronized static String getAdvertisingId()
    {
        return mAdvertisingId;
    }

    static class GetAdInfo extends AsyncTask<Context, Void, String>
    {

        @Override
        protected String doInBackground(Context... contexts)
        {
            Context context = contexts[0];
            String advertId = "";
            try
            {
                AdvertisingIdClient.Info adInfo =
                        AdvertisingIdClient.getAdvertisingIdInfo(context);
                advertId = adInfo.getId();
            }
            catch(Exception e)
            {
                // On any failure the id stays empty.
            }
            return advertId;
        }

        @Override protected void onPostExecute(String advertId)
        {
            mAdvertisingId = advertId;
        }


    }


}
