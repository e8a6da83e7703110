// Stand-in for com.fyber.ads.Ad (Fyber SDK, not available here): only the members this library calls.
package com.fyber.ads;

public class Ad {
    private AdFormat adFormat;
    private String placementId;
    private boolean canStart;

    public AdFormat getAdFormat() {
        return adFormat;
    }

    public String getPlacementId() {
        return placementId;
    }

    public boolean canStart() {
        return canStart;
    }
}
