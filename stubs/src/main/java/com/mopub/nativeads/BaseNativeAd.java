// Stand-in for com.mopub.nativeads.BaseNativeAd (MoPub SDK, not available here): only the members this library calls.
package com.mopub.nativeads;

public class BaseNativeAd {
    private NativeEventListener nativeEventListener;

    public void setNativeEventListener(NativeEventListener listener) {
        nativeEventListener = listener;
    }

    public interface NativeEventListener {
        void onAdImpressed();
        void onAdClicked();
    }
}
