// Stand-in for com.inneractive.api.ads.sdk.InneractiveAdManager (Inneractive SDK, not available here): only the members this library calls.
package com.inneractive.api.ads.sdk;

public class InneractiveAdManager {
    private static String version;

    public static String getVersion() {
        return version;
    }
}
