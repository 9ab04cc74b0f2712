package com.dralatec.traceback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.ads.DralatecTracebackImpl;

import java.util.List;

import org.json.JSONObject;

/**
 * The SDK's public entry point; the work is done by {@link DralatecTracebackImpl}.
 */
public abstract class DralatecTraceback {

    /**
     * Every caller gets what DralatecTracebackImpl.getInstance returns; this class keeps no state
     * of its own.
     */
    public static DralatecTraceback getInstance() {
        return DralatecTracebackImpl.getInstance();
    }

    public abstract void initialize(Application application, String token);

    public abstract void initialize(Application application, String token, DralatecConfig dralatecConfig);

    public abstract void initialize(Activity activity, String token);

    public abstract void initialize(Activity activity, String token, DralatecConfig dralatecConfig);

    public abstract void shutdown();

    public abstract void setUserConsent(boolean consentFlag);

    /**
     * Returns nothing, so the id reaches the caller only through cb.
     */
    public abstract void getGAIDWithFallbackAsync(Context context, UidReadyCallback cb);

    public abstract void changeUserId(String uid);

    public abstract void addExtraUserId(String value);

    /**
     * The listener receives the adDisplayed and adClosed calls described in AdListener.
     */
    public abstract void setAdListener(AdListener listener);

    public abstract void overrideCountryCode(String code);

    public abstract void addTags(List<String> tags);

    public abstract void removeTags(List<String> tags);

    public abstract void onInAppPurchaseCompleted(String sku, double price, String reference);

    public abstract void onCrossPromotionAdDisplayed(Object notice, Advertising.AdType adType, String provider);

    public abstract void onCrossPromotionAdClicked(Object notice, Advertising.AdType adType, String provider);

    public abstract void onCrossPromotionAdClosed(Object notice, Advertising.AdType adType, String provider);

    public abstract void setConnectorStatusListener(ConnectorStatusListener listener);

    public abstract void setAdsCustomData(DralatecAdsCustomData customData);

    /**
     * The four ad callbacks share one shape: provider name, ad type and optional extra event data.
     */
    public abstract void onAdDisplayed(String adProvider, Advertising.AdType adType, JSONObject extraData);

    public abstract void onAdClicked(String adProvider, Advertising.AdType adType, JSONObject extraData);

    public abstract void onVideoCompleted(String adProvider, Advertising.AdType adType, JSONObject extraData);

    public abstract void onAdClosed(String adProvider, Advertising.AdType adType, JSONObject extraData);
}
