// Stand-in for com.millennialmedia.AppInfo (Millennial Media SDK, not available here): only the members this library calls.
package com.millennialmedia;

public class AppInfo {
    private String siteId;

    public String getSiteId() {
        return siteId;
    }
}
