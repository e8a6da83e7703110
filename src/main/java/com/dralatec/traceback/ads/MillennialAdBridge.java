package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

public final class MillennialAdBridge extends ScriptBridge {

    private String tag2;
    private static long keyMask;
    private static char[] keyChars;
    private static int counter2;
    private static int counterB = 1;

    // Unpacks the character table from its ISO-8859-1 encoded form.
    static {
        try {
            char[] chars = new char[2074];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2074);
            keyChars = chars;
            keyMask = 6101858629297812370L;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
