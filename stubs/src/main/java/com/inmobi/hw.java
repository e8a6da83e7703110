// Stand-in for the InMobi SDK class com.inmobi.hw (outside code, not available here): only what the library calls.
package com.inmobi;

public class hw {
    private static String value;

    public static String e() {
        return value;
    }
}
