/*
 * Builds a single Retrofit client for the backend and exposes its API proxy and the current user
 * id through static methods. initialize must have taken effect before getApi is called, since
 * getApi throws otherwise. The helpers call isInitialized before they use it.
 */
package com.selmelia.mengine.lib.billing.network;

import com.selmelia.mengine.lib.MEngineHelper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MBackendWrapper {
    private static MBackendWrapper instance;
    private static MBackendAPI mApi;
    /**
     * Stays empty until setUserId is called, and the subscription helpers skip their requests
     * while it is empty.
     */
    private static String mUserId = "";
    private Retrofit retrofit;

    private MBackendWrapper(){}

    public static void initialize(final String baseURL)
    {
        // The client is created inside the runnable passed to runOnMainThread, so instance is set
        // only once that runnable runs. Any later call, even with a different URL, is ignored.
        MEngineHelper.runOnMainThread(() -> {
            if(instance == null)
            {
                instance = new MBackendWrapper();
                // Retrofit needs a base URL that ends in a slash, so a base of host/api becomes
                // host/api/.
                String url = baseURL.endsWith("/") ? baseURL : baseURL + "/";
                instance.retrofit = new Retrofit.Builder()
                        .baseUrl(url)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

                mApi = instance.retrofit.create(MBackendAPI.class);
            }
        });
    }

    public static MBackendAPI getApi() throws IllegalStateException
    {
        if(instance == null)
        {
            throw new IllegalStateException("MBackendWrapper is not initialized.");
        }
        return mApi;
    }

    public static boolean isInitialized(){
        return instance != null;
    }

    public static void setUserId(String userId){
        mUserId = userId;
    }

    public static String getUserId(){
        return mUserId;
    }
}
