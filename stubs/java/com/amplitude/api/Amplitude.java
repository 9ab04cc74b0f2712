// Plain stand-in for the Amplitude analytics SDK: keeps the API key it is set up with.
package com.amplitude.api;

import android.content.Context;

public class Amplitude {
    private static final Amplitude instance = new Amplitude();
    private String apiKey;

    public static Amplitude getInstance() {
        return instance;
    }

    public Amplitude initialize(Context context, String apiKey) {
        this.apiKey = apiKey;
        return this;
    }

    public String getApiKey() {
        return apiKey;
    }
}
