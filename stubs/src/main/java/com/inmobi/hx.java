// Stand-in for the InMobi SDK class com.inmobi.hx (outside code, not available here): only what the library calls.
package com.inmobi;

public class hx {
    private static String value;

    public static String f() {
        return value;
    }
}
