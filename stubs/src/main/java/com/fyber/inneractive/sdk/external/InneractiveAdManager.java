// Stand-in for com.fyber.inneractive.sdk.external.InneractiveAdManager (Fyber Marketplace SDK, not available here): only the members this library calls.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {
    private static String version;

    public static String getVersion() {
        return version;
    }
}
