/*
 * Decides whether one string value passes a filter configured from a JSON object. The constructor
 * reads a mode and a delimited value list once. matches then applies that mode, either comparing
 * against the first list item or testing membership.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class ListMatcher {
    /**
     * Match mode.
     */
    enum MatchMode {
        /** Always matches. */
        ALWAYS,
        /** Matches when the value compares at or above the first list item. */
        LIST_ITEM,
        /** Matches when the value compares below the first list item. */
        FIRST_ITEM,
        /** Matches when the value is one of the list items. */
        CONTAINS;

        /**
         * Each char is the table char at offset + i, XORed with i times xorKey and with salt, then
         * cut to 16 bits by the cast.
         */
        private static String decodeChars(int offset, char salt, int length) {
            char[] chars = new char[length];
            for (int i = 0; !(i >= length); i++) {
                chars[i] = (char) (keyChars[offset + i] ^ (i * xorKey) ^ salt);
            }
            return new String(chars);
        }

        private static char[] keyChars;
        private static long xorKey;

        static void initTables() {
            keyChars = new char[]{};
            xorKey = -5002569198056040743L;
        }

        static {
            MatchMode.initTables();
            decodeChars(0, '\0', 3).intern();
            decodeChars(3, '\ue549', 5).intern();
            decodeChars(8, '\u6118', 5).intern();
            decodeChars(13, '\0', 5).intern();
        }
    }

    /**
     * The first char is the salt and is dropped, so the result is one char shorter than source.
     * Each later char at index i is XORed with i times the salt and with cipherKey.
     */
    private static String decode(String source) {
        char[] chars = source.toCharArray();
        char salt = chars[0];
        char[] result = new char[chars.length - 1];
        for (int i = 1; !(i >= chars.length); i++) {
            result[i - 1] = (char) (chars[i] ^ (i * salt) ^ cipherKey);
        }
        return new String(result);
    }

    private static long cipherKey = 5506716019323574417L;

    private MatchMode mode;
    private List<String> values;

    public ListMatcher(JSONObject data) {
        // optString yields an empty string for an absent key, so a missing or unrecognized mode
        // falls through to ALWAYS.
        final String modeValue = data.optString(decode("").intern());
        if (modeValue.equals(decode("").intern())) {
            mode = MatchMode.CONTAINS;
        } else if (modeValue.equals(decode("").intern())) {
            mode = MatchMode.LIST_ITEM;
        } else if (modeValue.equals(decode("").intern())) {
            mode = MatchMode.FIRST_ITEM;
        } else {
            mode = MatchMode.ALWAYS;
        }
        final String valuesValue = data.optString(decode("").intern());
        // An empty or absent value string gives an empty list, so both comparison modes and
        // CONTAINS then return false.
        values = !TextUtils.isEmpty(valuesValue) ? Arrays.asList(valuesValue.split(decode("").intern())) : new ArrayList<String>();
    }

    public boolean matches(String listValue) {
        try {
            switch (mode) {
                case ALWAYS:
                    return true;
                case LIST_ITEM:
                    // Only the first list item acts as the threshold; later items are ignored
                    // here.
                    return values.size() > 0 && ClassNameUtils.compare(listValue, values.get(0)) >= 0;
                case FIRST_ITEM:
                    return values.size() > 0 && ClassNameUtils.compare(listValue, values.get(0)) < 0;
                case CONTAINS:
                    return values.contains(listValue);
                default:
                    return false;
            }
        } catch (Exception e) {
            // Any exception is reported without rethrowing and counts as no match.
            ErrorReporter.report(decode("").intern(), decode("").intern(), e, false);
            return false;
        }
    }
}
