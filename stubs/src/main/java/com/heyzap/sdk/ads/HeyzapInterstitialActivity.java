// Stand-in for com.heyzap.sdk.ads.HeyzapInterstitialActivity (Heyzap SDK, not available here): only the members this library calls.
package com.heyzap.sdk.ads;

public class HeyzapInterstitialActivity {
}
