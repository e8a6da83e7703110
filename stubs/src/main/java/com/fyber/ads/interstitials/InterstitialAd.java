// Stand-in for com.fyber.ads.interstitials.InterstitialAd (Fyber SDK, not available here): a class the library names only.
package com.fyber.ads.interstitials;

public class InterstitialAd {
}
