// Stand-in for HyprMX's OfferCacheEntity class.
package com.hyprmx.android.sdk.api.data;

public class OfferCacheEntity {
    public Object clickThroughUrl;
}
