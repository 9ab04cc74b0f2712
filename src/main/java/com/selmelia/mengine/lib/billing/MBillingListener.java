package com.selmelia.mengine.lib.billing;

/**
 * Receives the results of the billing client: a finished purchase, a finished consume, and the
 * price details of a product.
 */
public interface MBillingListener
{
    void onPurchaseFinish(String purchaseData, String dataSignature, String token);

    void onConsumeFinish(String purchaseData, String dataSignature, String token);

    /**
     * micros is in millionths of the currency unit; MPromo divides by 1000000 to get revenue.
     */
    void onSkuDetailsResponse(String sku, String currency, double micros);
}
