// Stand-in for the Mintegral SDK class com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener (outside code, not available here): only what the library calls.
package com.mintegral.msdk.interstitialvideo.out;

public interface InterstitialVideoListener {
    void onLoadSuccess(String unitId);

    void onLoadSuccess(String placementId, String unitId);

    void onVideoLoadSuccess(String unitId);

    void onVideoLoadSuccess(String placementId, String unitId);

    void onVideoLoadFail(String message);

    void onAdShow();

    void onAdClose(boolean complete);

    void onShowFail(String message);

    void onVideoAdClicked(String unitId);

    void onVideoAdClicked(String placementId, String unitId);

    void onVideoComplete(String unitId);

    void onVideoComplete(String placementId, String unitId);

    void onAdCloseWithIVReward(boolean flag, int code);

    void onEndcardShow(String unitId);

    void onEndcardShow(String placementId, String unitId);
}
