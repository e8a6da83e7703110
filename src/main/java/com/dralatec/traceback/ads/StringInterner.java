/*
 * Returns, for each string, the first equal instance passed in, keeping every distinct string
 * forever in a static, unsynchronized HashMap.
 */
package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

public final class StringInterner {
    private static Map<String, String> cache = new HashMap<>();

    public static String intern(String str) {
        String str2 = cache.get(str);
        if (!(str2 == null)) {
            str = str2;
        } else {
            cache.put(str, str);
        }
        return str;
    }
}
