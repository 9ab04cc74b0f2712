package com.selmelia.mpromo.lib;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What MPromo sets up: Adjust (token, app secret, attribution listener, purchase tokens), Amplitude
 * and Firebase Analytics. Developer mode uses Adjust's sandbox environment.
 */
public class MPromoConfig
{
    public interface AttributionChangedListener
    {
        // Keys: trackerName, network, campaign, adid, clickLabel.
        void onAttributionChanged(Map<String, String> attribution);
    }

    final boolean developerMode;
    String adjustToken = null;
    /**
     * Parsed as a long in MPromo.initialize; used only together with adjustSecurityInfo.
     */
    String adjustSecretId = null;
    /**
     * Four values in the order handed to Adjust's setAppSecret; null leaves the app secret unset.
     */
    long[] adjustSecurityInfo = null;
    AttributionChangedListener attributionChangedListener = null;
    /**
     * Kept in the order added, which is the order MPromo checks them in after a purchase.
     */
    final List<MPromoAdjustPurchaseToken> adjustPurchaseTokens = new ArrayList<>();
    /**
     * Null leaves Amplitude uninitialized.
     */
    String amplitudeApiKey = null;
    /**
     * False leaves Firebase Analytics collection as it is; initialize only ever switches it on.
     */
    boolean firebaseAnalyticsEnabled = false;

    public MPromoConfig(boolean developerMode)
    {
        this.developerMode = developerMode;
    }

    public void setAdjustToken(String adjustToken)
    {
        this.adjustToken = adjustToken;
    }

    public void setAdjustSecurityInfo(String secretId, long info1, long info2, long info3, long info4)
    {
        this.adjustSecretId = secretId;
        this.adjustSecurityInfo = new long[] {info1, info2, info3, info4};
    }

    public void setAttributionChangedListener(AttributionChangedListener listener)
    {
        this.attributionChangedListener = listener;
    }

    /**
     * Duplicates are kept, but MPromo tracks each event token at most once per purchase.
     */
    public void addAdjustPurchaseToken(MPromoAdjustPurchaseToken token)
    {
        adjustPurchaseTokens.add(token);
    }

    public void setAmplitudeApiKey(String amplitudeApiKey)
    {
        this.amplitudeApiKey = amplitudeApiKey;
    }

    public void enableFirebaseAnalytics()
    {
        this.firebaseAnalyticsEnabled = true;
    }
}
