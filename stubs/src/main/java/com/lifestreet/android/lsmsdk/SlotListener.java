// Stand-in for the LifeStreet SDK's SlotListener (com.lifestreet.android.lsmsdk): the callbacks the library wraps.
package com.lifestreet.android.lsmsdk;

import android.view.View;

public interface SlotListener {
    void onFailedToLoadSlotView(SlotView slotView);

    void onReceiveAd(BannerAdapter<?> bannerAdapter, View view);

    void onFailedToReceiveAd(BannerAdapter<?> bannerAdapter, View view);

    void onPresentScreen(BannerAdapter<?> bannerAdapter, View view);

    void onDismissScreen(BannerAdapter<?> bannerAdapter, View view);

    void onLeaveApplication(BannerAdapter<?> bannerAdapter, View view);

    void onClick(BannerAdapter<?> bannerAdapter, View view);

    void onClose(BannerAdapter<?> bannerAdapter, View view);

    void onDestroyCustomEventBannerAdapter(BannerAdapter<?> bannerAdapter, String name);

    void onReceiveInterstitialAd(InterstitialAdapter<?> interstitialAdapter, Object slot);

    void onFailedToReceiveInterstitialAd(InterstitialAdapter<?> interstitialAdapter, Object slot);

    void onPresentInterstitialScreen(InterstitialAdapter<?> interstitialAdapter, Object slot);

    void onDismissInterstitialScreen(InterstitialAdapter<?> interstitialAdapter, Object slot);

    void onLeaveApplicationInterstitial(InterstitialAdapter<?> interstitialAdapter, Object slot);

    void onClickInterstitialAd(InterstitialAdapter<?> interstitialAdapter, Object slot);

    void onDestroyCustomEventInterstitialAdapter(InterstitialAdapter<?> interstitialAdapter, String name);
}
