// Stand-in for the Amazon Mobile Ads SDK's InterstitialAd (com.amazon.device.ads): an ad whose listener the library sets.
package com.amazon.device.ads;

public class InterstitialAd extends Ad {
}
