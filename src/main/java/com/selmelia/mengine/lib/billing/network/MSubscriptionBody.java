package com.selmelia.mengine.lib.billing.network;

/**
 * The body of a subscription purchase for POST /iap/v2/subscriptions: the same receipt fields as
 * MVerifyBody.
 */
public class MSubscriptionBody extends MVerifyBody {
    /**
     * Adds nothing to MVerifyBody; the three receipt values go straight to its constructor.
     */
    public MSubscriptionBody(String purchaseId, String vendorResponse, String signatureEncoded)
    {
        super(purchaseId, vendorResponse, signatureEncoded);
    }
}
