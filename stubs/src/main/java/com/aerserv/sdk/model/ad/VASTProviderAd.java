// Stand-in for com.aerserv.sdk.model.ad.VASTProviderAd (AerServ SDK, not available here): only the members this library calls.
package com.aerserv.sdk.model.ad;

import com.aerserv.sdk.model.vast.VAST;

public class VASTProviderAd {
    private VAST vast;

    public VAST getVast() {
        return vast;
    }
}
