// Stand-in for the InMobi SDK class com.inmobi.commons.a.a_2 (outside code, not available here): only what the library calls.
package com.inmobi.commons.a;

public class a_2 {
    private static String value;

    public static String d() {
        return value;
    }

    public static String e() {
        return value;
    }
}
