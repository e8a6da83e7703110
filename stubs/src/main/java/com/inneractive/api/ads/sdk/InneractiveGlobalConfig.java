// Stand-in for com.inneractive.api.ads.sdk.InneractiveGlobalConfig (Inneractive SDK, not available here): only the members this library calls.
package com.inneractive.api.ads.sdk;

public class InneractiveGlobalConfig {
    private String appId;

    public String getAppId() {
        return appId;
    }
}
