// Stand-in for com.hyprmx.android.sdk.api.data.OfferCacheEntity (HyprMX SDK, not available here): only the members this library calls.
package com.hyprmx.android.sdk.api.data;

public class OfferCacheEntity {
    public String clickThroughUrl;
}
