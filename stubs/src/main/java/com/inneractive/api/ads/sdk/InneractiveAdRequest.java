// Stand-in for com.inneractive.api.ads.sdk.InneractiveAdRequest (Inneractive SDK, not available here): only the members this library calls.
package com.inneractive.api.ads.sdk;

public class InneractiveAdRequest {
    private String appId;

    public String getAppId() {
        return appId;
    }
}
