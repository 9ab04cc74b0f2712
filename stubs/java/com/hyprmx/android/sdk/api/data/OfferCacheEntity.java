// Plain stand-in for HyprMX SDK's OfferCacheEntity: the fields callers read, unset.
package com.hyprmx.android.sdk.api.data;

public class OfferCacheEntity {
    public String clickThroughUrl;
}
