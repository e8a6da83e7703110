// Stand-in for com.fyber.ads.interstitials.InterstitialActivity (Fyber SDK, not available here): a class the library names only.
package com.fyber.ads.interstitials;

public class InterstitialActivity {
}
