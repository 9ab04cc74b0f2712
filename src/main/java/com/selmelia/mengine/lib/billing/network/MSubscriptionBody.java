package com.selmelia.mengine.lib.billing.network;

public class MSubscriptionBody {
    final String purchaseId;
    final String vendorResponse;
    final String signatureEncoded;
    final String type;

    public MSubscriptionBody(String purchaseId, String vendorResponse, String signatureEncoded)
    {
        this.purchaseId = purchaseId;
        this.vendorResponse = vendorResponse;
        this.signatureEncoded = signatureEncoded;
        this.type = "GoogleReceipt";
    }
}
