// Stand-in for the Flurry SDK's FlurryAdNative (com.flurry.android.ads): only the members the library calls.
package com.flurry.android.ads;

import java.util.List;

public class FlurryAdNative {
    private String adSpace;
    private boolean videoAd;
    private List<FlurryAdNativeAsset> assetList;
    private FlurryAdNativeListener listener;

    public String getAdSpace() {
        return adSpace;
    }

    public boolean isVideoAd() {
        return videoAd;
    }

    public List<FlurryAdNativeAsset> getAssetList() {
        return assetList;
    }

    public void setListener(FlurryAdNativeListener listener) {
        this.listener = listener;
    }
}
