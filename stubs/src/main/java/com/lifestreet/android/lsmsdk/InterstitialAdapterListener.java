// Stand-in for the LifeStreet SDK's InterstitialAdapterListener (com.lifestreet.android.lsmsdk): the callbacks the library wraps.
package com.lifestreet.android.lsmsdk;

import com.lifestreet.android.lsmsdk.exceptions.AdapterException;

public interface InterstitialAdapterListener {
    void onReceiveInterstitialAd(Object slot);

    void onFailedToReceiveInterstitialAd(Object slot);

    void onPresentInterstitialScreen(Object slot);

    void onDismissInterstitialScreen(Object slot);

    void onLeaveApplicationInterstitial(Object slot);

    void onClickInterstitialAd(Object slot);

    void onReceiveCustomMethod(String firstUrl, String secondUrl) throws AdapterException;

    void onDestroyCustomEventAdapter(String name);
}
