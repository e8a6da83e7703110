// Stand-in for com.mopub.nativeads.NativeAd (MoPub SDK, not available here): only the members this library calls.
package com.mopub.nativeads;

public class NativeAd {
    private BaseNativeAd baseNativeAd;
    private String adUnitId;
    private Object moPubAdRenderer;

    public BaseNativeAd getBaseNativeAd() {
        return baseNativeAd;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public Object getMoPubAdRenderer() {
        return moPubAdRenderer;
    }
}
