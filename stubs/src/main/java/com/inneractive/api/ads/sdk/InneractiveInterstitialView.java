// Stand-in for com.inneractive.api.ads.sdk.InneractiveInterstitialView (Inneractive SDK, not available here): keeps the interstitial listener set on it.
package com.inneractive.api.ads.sdk;

public class InneractiveInterstitialView {
    /** What the SDK keeps package-private; the library's shim DralatecBridge hands it on. */
    String a;
    private InneractiveInterstitialAdListener interstitialAdListener;

    public InneractiveInterstitialAdListener getInterstitialAdListener() {
        return interstitialAdListener;
    }

    public void setInterstitialAdListener(InneractiveInterstitialAdListener listener) {
        interstitialAdListener = listener;
    }

    public interface InneractiveInterstitialAdListener {
        void inneractiveInterstitialLoaded(InneractiveInterstitialView view);
        void inneractiveInterstitialFailed(InneractiveInterstitialView view, InneractiveErrorCode errorCode);
        void inneractiveInterstitialShown(InneractiveInterstitialView view);
        void inneractiveInterstitialClicked(InneractiveInterstitialView view);
        void inneractiveInterstitialDismissed(InneractiveInterstitialView view);
    }
}
