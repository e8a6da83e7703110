// Stand-in for com.millennialmedia.internal.adadapters.InterstitialAdapter (Millennial Media SDK, not available here): the listener the library wraps.
package com.millennialmedia.internal.adadapters;

import com.millennialmedia.InterstitialAd;
import com.millennialmedia.XIncentivizedEventListener;

public class InterstitialAdapter {
    public interface InterstitialAdapterListener {
        void initSucceeded();
        void initFailed();
        void shown();
        void showFailed(InterstitialAd.InterstitialErrorStatus errorStatus);
        void onClosed();
        void onClicked();
        void onExpired();
        void onAdLeftApplication();
        void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event);
        void onUnload();
    }
}
