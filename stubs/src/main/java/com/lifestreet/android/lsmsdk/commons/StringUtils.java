// Stand-in for the LifeStreet SDK's StringUtils (com.lifestreet.android.lsmsdk.commons): only the members the library calls.
package com.lifestreet.android.lsmsdk.commons;

import java.util.Locale;

public class StringUtils {
    public static boolean containsIgnoreCase(String string, String searchString) {
        return string.toLowerCase(Locale.ROOT).contains(searchString.toLowerCase(Locale.ROOT));
    }
}
