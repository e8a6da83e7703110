// Stand-in for com.inneractive.api.ads.sdk.k.a_2 (Inneractive SDK, not available here): the active ad listener InneractiveInterstitialAdActivity holds.
package com.inneractive.api.ads.sdk.k;

public class a_2 {
}
