// Stand-in for com.inneractive.api.ads.sdk.InneractiveInterstitialAdActivity (Inneractive SDK, not available here): only the members this library calls.
package com.inneractive.api.ads.sdk;

import com.inneractive.api.ads.sdk.k.a_2;

public class InneractiveInterstitialAdActivity {
    private static a_2 activeAdListener;

    public static a_2 getActiveAdListener() {
        return activeAdListener;
    }
}
