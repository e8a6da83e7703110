// Stand-in for io.presage.interstitial.PresageInterstitial (Presage (Ogury) SDK, not available here): only the members this library calls.
package io.presage.interstitial;

public class PresageInterstitial {
    private PresageInterstitialCallback interstitialCallback;

    public void setInterstitialCallback(PresageInterstitialCallback callback) {
        interstitialCallback = callback;
    }
}
