// Stand-in for com.aerserv.sdk.model.ad.ProviderAd (AerServ SDK, not available here): only the members this library calls.
package com.aerserv.sdk.model.ad;

public class ProviderAd {
    private AdType adType;

    public AdType getAdType() {
        return adType;
    }
}
