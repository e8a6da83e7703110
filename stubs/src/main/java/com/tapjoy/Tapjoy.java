// Stand-in for com.tapjoy.Tapjoy (Tapjoy SDK, not available here): only the members this library calls.
package com.tapjoy;

public class Tapjoy {
    private static String version;

    public static String getVersion() {
        return version;
    }
}
