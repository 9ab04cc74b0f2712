/*
 * Retrofit interface for the billing backend's endpoints, covering subscription lookup and update,
 * purchase verification and consumption. Every call sends userId as a query parameter, and the
 * subscription calls also send platform. POST bodies are serialized to JSON by the converter that
 * MBackendWrapper installs.
 */
package com.selmelia.mengine.lib.billing.network;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

interface MBackendAPI {
    @GET("/iap/v2/subscriptions")
    @Headers("Content-Type: application/json")
    Call<List<MSubscriptionData>> getSubscription(@Query("platform") String platform, @Query("userId") String userId);

    @Headers("Content-Type: application/json")
    @POST("/iap/v2/subscriptions")
    Call<List<MSubscriptionData>> postSubscription(@Body MSubscriptionBody body, @Query("platform") String platform, @Query("userId") String userId);

    /**
     * The response is read as a plain String, which the caller compares against "valid".
     */
    @Headers("Content-Type: application/json")
    @POST("/iap/v2/verify")
    Call<String> verify(@Body MVerifyBody body, @Query("userId") String userId);

    @Headers("Content-Type: application/json")
    @POST("/iap/v2/consume")
    Call<String> consume(@Body MVerifyBody body, @Query("userId") String userId);
}
