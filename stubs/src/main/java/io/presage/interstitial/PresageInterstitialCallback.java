// Stand-in for io.presage.interstitial.PresageInterstitialCallback (Presage (Ogury) SDK, not available here): only the members this library calls.
package io.presage.interstitial;

public interface PresageInterstitialCallback {
    void onAdAvailable();
    void onAdNotAvailable();
    void onAdLoaded();
    void onAdNotLoaded();
    void onAdDisplayed();
    void onAdClosed();
    void onAdError(int code);
}
