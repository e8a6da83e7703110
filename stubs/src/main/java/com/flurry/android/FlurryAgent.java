// Stand-in for the Flurry SDK's FlurryAgent (com.flurry.android): only the members the library calls.
package com.flurry.android;

public class FlurryAgent {
    private static String releaseVersion;

    public static String getReleaseVersion() {
        return releaseVersion;
    }
}
