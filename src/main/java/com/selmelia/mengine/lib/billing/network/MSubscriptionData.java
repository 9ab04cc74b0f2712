/*
 * Immutable record of one subscription returned by the backend, filled from JSON by Gson using
 * these field names.
 */
package com.selmelia.mengine.lib.billing.network;

public class MSubscriptionData {
    public final String productId;
    public final long expirationDate;
    public final long timeLeft;

    public MSubscriptionData(String productId, long expirationDate, long timeLeft){
        this.expirationDate = expirationDate;
        this.timeLeft = timeLeft;
        this.productId = productId;
    }
}
