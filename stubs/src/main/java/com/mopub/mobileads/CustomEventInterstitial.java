// Stand-in for com.mopub.mobileads.CustomEventInterstitial (MoPub SDK, not available here): only the members this library calls.
package com.mopub.mobileads;

public class CustomEventInterstitial {
    public interface CustomEventInterstitialListener {
    }
}
