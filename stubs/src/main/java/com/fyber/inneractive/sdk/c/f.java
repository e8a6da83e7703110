// Stand-in for com.fyber.inneractive.sdk.c.f (Fyber Marketplace SDK, not available here): the ad content an InneractiveAdSpot holds.
package com.fyber.inneractive.sdk.c;

public class f {
    private boolean fullscreenAd;
    private boolean videoAd;
    private String clickThroughUrl;

    public boolean isFullscreenAd() {
        return fullscreenAd;
    }

    public boolean isVideoAd() {
        return videoAd;
    }

    public String getClickThroughUrl() {
        return clickThroughUrl;
    }
}
