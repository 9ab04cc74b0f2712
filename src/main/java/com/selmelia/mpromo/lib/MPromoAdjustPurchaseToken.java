package com.selmelia.mpromo.lib;

/**
 * An Adjust event token tracked after a purchase whose verification ended in the given state and,
 * when a product name filter is set, whose product id contains that filter.
 */
public class MPromoAdjustPurchaseToken
{
    final String eventToken;
    /**
     * By default a token fires only for verified purchases of any product, without revenue or
     * order id.
     */
    MPromoAdjustVerificationState verificationState = MPromoAdjustVerificationState.Verified;
    boolean withRevenue = false;
    boolean withOrderId = false;
    String productNameFilter = null;

    public MPromoAdjustPurchaseToken(String eventToken)
    {
        this.eventToken = eventToken;
    }

    /**
     * Each setter returns this, so a token can be built in one chained expression.
     */
    public MPromoAdjustPurchaseToken setVerificationState(MPromoAdjustVerificationState verificationState)
    {
        this.verificationState = verificationState;
        return this;
    }

    public MPromoAdjustPurchaseToken setWithRevenue(boolean withRevenue)
    {
        this.withRevenue = withRevenue;
        return this;
    }

    public MPromoAdjustPurchaseToken setWithOrderId(boolean withOrderId)
    {
        this.withOrderId = withOrderId;
        return this;
    }

    public MPromoAdjustPurchaseToken setProductNameFilter(String productNameFilter)
    {
        this.productNameFilter = productNameFilter;
        return this;
    }

    /**
     * A substring match: the filter "coins" matches "pack_coins_100". A null product id matches
     * only when no filter is set.
     */
    boolean matches(MPromoAdjustVerificationState state, String productId)
    {
        return verificationState == state
                && (productNameFilter == null || (productId != null && productId.contains(productNameFilter)));
    }
}
