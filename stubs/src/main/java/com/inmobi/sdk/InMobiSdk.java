// Stand-in for the InMobi SDK class com.inmobi.sdk.InMobiSdk (outside code, not available here): only what the library calls.
package com.inmobi.sdk;

public class InMobiSdk {
    private static String version;

    public static String getVersion() {
        return version;
    }
}
