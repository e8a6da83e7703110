// Stand-in for the Amazon Mobile Ads SDK's ModelessInterstitialAd (com.amazon.device.ads): an ad whose listener the library sets.
package com.amazon.device.ads;

public class ModelessInterstitialAd extends Ad {
}
