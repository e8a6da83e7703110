// Stand-in for com.fyber.inneractive.sdk.external.InneractiveAdRequest (Fyber Marketplace SDK, not available here): only the members this library calls.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdRequest {
    private String spotId;

    public String getSpotId() {
        return spotId;
    }
}
