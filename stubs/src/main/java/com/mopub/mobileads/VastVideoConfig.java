// Stand-in for com.mopub.mobileads.VastVideoConfig (MoPub SDK, not available here): only the members this library calls.
package com.mopub.mobileads;

import java.util.List;

/**
 * Nothing sets these fields, so getters return null or false; the SDK fills them from parsed VAST.
 */
public class VastVideoConfig {
    private boolean rewardedVideo;
    private String dspCreativeId;
    private List<VastTracker> impressionTrackers;
    private List<VastAbsoluteProgressTracker> absoluteTrackers;
    private List<VastTracker> completeTrackers;
    private String clickThroughUrl;
    private String networkMediaFileUrl;

    public String getDspCreativeId() {
        return dspCreativeId;
    }

    public List<VastTracker> getImpressionTrackers() {
        return impressionTrackers;
    }

    public List<VastAbsoluteProgressTracker> getAbsoluteTrackers() {
        return absoluteTrackers;
    }

    public List<VastTracker> getCompleteTrackers() {
        return completeTrackers;
    }

    public String getClickThroughUrl() {
        return clickThroughUrl;
    }

    public String getNetworkMediaFileUrl() {
        return networkMediaFileUrl;
    }

    public boolean isRewardedVideo() {
        return rewardedVideo;
    }
}
