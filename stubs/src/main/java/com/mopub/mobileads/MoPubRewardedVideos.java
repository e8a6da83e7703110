// Stand-in for com.mopub.mobileads.MoPubRewardedVideos (MoPub SDK, not available here): only the members this library calls.
package com.mopub.mobileads;

public class MoPubRewardedVideos {
    private static MoPubRewardedVideoListener rewardedVideoListener;

    public static void setRewardedVideoListener(MoPubRewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }
}
