// Stand-in for the Mintegral SDK class com.mintegral.msdk.out.MTGBannerView (outside code, not available here): only what the library calls.
package com.mintegral.msdk.out;

public class MTGBannerView {
    private BannerAdListener bannerAdListener;

    public void setBannerAdListener(BannerAdListener listener) {
        bannerAdListener = listener;
    }
}
