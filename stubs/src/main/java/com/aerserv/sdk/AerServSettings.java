// Stand-in for com.aerserv.sdk.AerServSettings (AerServ SDK, not available here): only the members this library calls.
package com.aerserv.sdk;

public class AerServSettings {
    private static String siteId;

    public static String getSiteId() {
        return siteId;
    }
}
