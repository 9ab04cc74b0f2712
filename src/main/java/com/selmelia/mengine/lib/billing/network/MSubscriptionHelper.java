/*
 * Sends subscription requests to the backend and reports the results through
 * MSubscriptionCallback. Both methods return without calling the callback when the wrapper is
 * uninitialized or the user id is empty. Replies arrive asynchronously through enqueue. A
 * transport failure is only logged, so the callback fires only when an HTTP response arrives.
 */
package com.selmelia.mengine.lib.billing.network;

import android.util.Log;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MSubscriptionHelper {
    public interface MSubscriptionCallback
    {
        void onResponse(boolean success, List<MSubscriptionData> data);
    }

    private final static String TAG = "MSubscriptionHelper";

    public static void postSubscription(MSubscriptionBody body, MSubscriptionCallback callback)
    {
        if(!MBackendWrapper.isInitialized() ||
            MBackendWrapper.getUserId().isEmpty())
        {
            return;
        }

        Call<List<MSubscriptionData>> call = MBackendWrapper.getApi().postSubscription(body, Constants.PLATFORM, MBackendWrapper.getUserId());
        call.enqueue(new Callback<List<MSubscriptionData>>() {
            @Override
            public void onResponse(Call<List<MSubscriptionData>> call, Response<List<MSubscriptionData>> response) {
                // Success needs both status 200 and a parsed body. Any other status, or a 200 with
                // no body, reports false with null data.
                if(response.code() == 200 && response.body() != null)
                {
                    callback.onResponse(true, response.body());
                }
                else {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onFailure(Call<List<MSubscriptionData>> call, Throwable t) {
                Log.e(TAG, "Error: " + t.getMessage());
            }
        });
    }

    public static void getSubscription(MSubscriptionCallback callback)
    {
        if(!MBackendWrapper.isInitialized() ||
            MBackendWrapper.getUserId().isEmpty())
        {
            return;
        }

        Call<List<MSubscriptionData>> call = MBackendWrapper.getApi().getSubscription(Constants.PLATFORM, MBackendWrapper.getUserId());
        call.enqueue(new Callback<List<MSubscriptionData>>() {
            @Override
            public void onResponse(Call<List<MSubscriptionData>> call, Response<List<MSubscriptionData>> response) {
                // Unlike postSubscription, the body is passed through unchanged: a 200 with no
                // body gives success true with null data. A non-200 gives false with Retrofit's
                // body, which is null for error statuses.
                callback.onResponse(response.code() == 200, response.body());
            }

            @Override
            public void onFailure(Call<List<MSubscriptionData>> call, Throwable t) {
                Log.e(TAG, "Error: " + t.getMessage());
            }
        });
    }
}
