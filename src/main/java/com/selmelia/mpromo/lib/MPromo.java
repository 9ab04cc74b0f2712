package com.selmelia.mpromo.lib;

import android.app.Activity;
import android.app.Application;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.purchase.AdjustPurchase;
import com.amplitude.api.Amplitude;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The game's analytics: sets up Adjust, Amplitude and Firebase Analytics from an MPromoConfig,
 * forwards the activity lifecycle, and after each purchase tracks the Adjust event tokens that
 * match the purchase's verification. Every call before initialize does nothing.
 */
public class MPromo
{
    /**
     * Made on the first getInstance call and kept for the life of the process.
     */
    private static MPromo instance = null;

    /**
     * Null until initialize; every lifecycle and purchase method checks it and does nothing while
     * it is null.
     */
    private MPromoConfig config = null;
    // sku -> {currency, price in micros}
    private final Map<String, Object[]> productDetails = new HashMap<>();

    public static MPromo getInstance()
    {
        if (instance == null)
            instance = new MPromo();
        return instance;
    }

    public void initialize(Application application, MPromoConfig config)
    {
        this.config = config;

        AdjustConfig adjustConfig = new AdjustConfig(application, config.adjustToken,
                config.developerMode ? AdjustConfig.ENVIRONMENT_SANDBOX : AdjustConfig.ENVIRONMENT_PRODUCTION);
        if (config.adjustSecurityInfo != null)
        {
            long[] info = config.adjustSecurityInfo;
            // The secret id is parsed as a long, so an id that is not a number throws
            // NumberFormatException before Adjust.onCreate runs.
            adjustConfig.setAppSecret(Long.parseLong(config.adjustSecretId), info[0], info[1], info[2], info[3]);
        }
        if (config.attributionChangedListener != null)
        {
            // The listener gets a plain map of five attribution fields rather than the Adjust
            // type.
            adjustConfig.setOnAttributionChangedListener(attribution ->
                    config.attributionChangedListener.onAttributionChanged(toMap(attribution)));
        }
        Adjust.onCreate(adjustConfig);

        if (config.amplitudeApiKey != null)
            Amplitude.getInstance().initialize(application, config.amplitudeApiKey);
        if (config.firebaseAnalyticsEnabled)
            FirebaseAnalytics.getInstance(application).setAnalyticsCollectionEnabled(true);
    }

    // Adjust takes resume and pause; Amplitude and Firebase Analytics follow the app by themselves.
    public void onCreate(Activity activity) {}

    public void onStart(Activity activity) {}

    public void onResume(Activity activity)
    {
        if (config != null)
            Adjust.onResume();
    }

    public void onPause(Activity activity)
    {
        if (config != null)
            Adjust.onPause();
    }

    public void onStop(Activity activity) {}

    public void onDestroy(Activity activity) {}

    public void setProductDetails(String sku, String currency, double micros)
    {
        // A later call for the same sku replaces the earlier details. micros is boxed as a Double,
        // which logPurchase casts back.
        productDetails.put(sku, new Object[] {currency, micros});
    }

    /**
     * Has the purchase verified, then tracks each purchase token whose state and product name
     * filter match, with the revenue of the product details given and the order id where asked;
     * an event token that several matching purchase tokens name is tracked once.
     */
    public void logPurchase(String purchaseData, String dataSignature, String token)
    {
        if (config == null)
            return;

        final String productId;
        final String orderId;
        try
        {
            JSONObject purchase = new JSONObject(purchaseData);
            // optString does not throw on a missing key, so only purchase data that is not valid
            // JSON ends the call here.
            productId = purchase.optString("productId");
            orderId = purchase.optString("orderId");
        }
        catch (JSONException e)
        {
            return;
        }

        // Tracking happens in the callback, after Adjust reports the verification state, not when
        // logPurchase returns.
        AdjustPurchase.verifyPurchase(productId, token, state -> {
            MPromoAdjustVerificationState verificationState = toVerificationState(state);
            // Holds the event tokens already sent for this purchase, so each one is tracked at
            // most once.
            Set<String> tracked = new HashSet<>();
            for (MPromoAdjustPurchaseToken purchaseToken : config.adjustPurchaseTokens)
            {
                // matches is checked first, so a token that does not match never claims its event
                // token in tracked.
                if (!purchaseToken.matches(verificationState, productId) || !tracked.add(purchaseToken.eventToken))
                    continue;

                AdjustEvent event = new AdjustEvent(purchaseToken.eventToken);
                // Null when setProductDetails was never called for this sku; the event is then
                // sent without revenue.
                Object[] details = productDetails.get(productId);
                if (purchaseToken.withRevenue && details != null)
                    event.setRevenue((Double) details[1] / 1000000.0, (String) details[0]);
                if (purchaseToken.withOrderId)
                    event.setOrderId(orderId);
                Adjust.trackEvent(event);
            }
        });
    }

    /**
     * Any Adjust state without its own case maps to Unknown.
     */
    private static MPromoAdjustVerificationState toVerificationState(AdjustPurchase.VerificationState state)
    {
        switch (state)
        {
            case PASSED: return MPromoAdjustVerificationState.Verified;
            case FAILED: return MPromoAdjustVerificationState.Failed;
            case NOT_VERIFIED: return MPromoAdjustVerificationState.NotVerified;
            default: return MPromoAdjustVerificationState.Unknown;
        }
    }

    private static Map<String, String> toMap(AdjustAttribution attribution)
    {
        Map<String, String> map = new HashMap<>();
        map.put("trackerName", attribution.trackerName);
        map.put("network", attribution.network);
        map.put("campaign", attribution.campaign);
        map.put("adid", attribution.adid);
        map.put("clickLabel", attribution.clickLabel);
        return map;
    }
}
