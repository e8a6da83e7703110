/*
 * Answers a JSON request by name: for one fixed name it returns the controller's pages JSON, and
 * for every other name it returns null. The name is rebuilt on each call by decodeString from the
 * static key tables. That string is compared against the request name with equals. Two static
 * counters take part in parity checks along the way; only the static block ever writes flipState.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Replaces the JSON for one request name with owner.getPagesJson(). Every other name gets null,
 * and the incoming object is never read.
 */
final class JsonResponseFilter implements JsonInterceptor {
    private AdsController owner;

    JsonResponseFilter(AdsController controller) {
        owner = controller;
    }

    @Override
    public final JSONObject intercept(String s, JSONObject object) {
        // The static block sets flipState to 1 and nothing here changes it, so the parity checks
        // below always choose the plain return.
        if (s.equals(decodeString(2016649555, -100, (short) 78, -350417884, (byte) 0).intern())) {
            JSONObject result = owner.getPagesJson();
            // Example: step = 1 + 93 = 94, which is even; the test becomes 0 != 1, so result is
            // returned directly and flipCounter becomes 94.
            int step = flipState + 93;
            flipCounter = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                return result;
            }
            try {
                ((JsonResponseFilter) null).baseHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        // With flipState at 1, step is 98, which is even; the ternary gives 76, the test 76 != 76
        // fails, and control reaches the plain return null.
        int step = flipState + 97;
        flipCounter = step % 128;
        if ((step % 2 != 0 ? 32 : 76) != 76) {
            try {
                ((JsonResponseFilter) null).baseHashCode();
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    // Counters used by the parity checks.
    private static int flipState;

    static {
        // These seeds must match the arguments passed to decodeString; changing either side
        // changes the rebuilt request name.
        flipState = 1;
        flipCounter = 0;
        seedB = 108;
        seedC = 350417884;
        byteKeys = new byte[]{-36, -81, -109, -34, -25, -92, -99, 5};
        seedA = -2016649439;
    }

    // Decodes an obfuscated string constant from the key tables.
    private static String decodeString(int base, int lengthSeed, short delta, int offset, byte mask) {
        StringBuilder builder = new StringBuilder();
        // For the one call above, length = -100 + 108 = 8, which is not -1, so flag stays false
        // and the table lookup for the length is skipped.
        int length = lengthSeed + seedB;
        boolean flag;
        if (length == -1) {
            flag = true;
        }
        else {
            flag = false;
        }
        if (flag) {
            int step = flipState + 15;
            flipCounter = step % 128;
            if (step % 2 != 0) {
                byte[] keys = byteKeys;
                int marker;
                try {
                    int size = ((Object[]) null).length;
                    marker = keys != null ? 8 : 75;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker == 75) {
                    length = (short) (shortKeys[seedC + offset] + seedB);
                }
                else {
                    length = (byte) (byteKeys[seedC + offset] + seedB);
                }
            }
            else if (byteKeys == null) {
                length = (short) (shortKeys[seedC + offset] + seedB);
            }
            else {
                length = (byte) (byteKeys[seedC + offset] + seedB);
            }
        }
        // A length of zero or less yields an empty string.
        if (length > 0) {
            int step = flipState + 13;
            flipCounter = step % 128;
            int position;
            if (step % 2 != 0) {
                // Only the even branch runs while flipState is 1 (1 + 13 = 14). It gives position
                // = (offset + 8 - 2) + seedC = 6, so the loop reads byteKeys[6] down to
                // byteKeys[0] and stays inside the 8-byte table.
                position = (offset - length + 4) / seedC + (!flag ? 0 : 1);
            }
            else {
                position = (offset + length - 2) + seedC + (!flag ? 0 : 1);
            }
            // The first character comes straight from base + seedA. Each later character adds (key
            // + delta) ^ mask to the previous one, so the characters build on each other.
            char c = (char) (base + seedA);
            builder.append(c);
            for (int index = 1; index < length; index++) {
                byte[] keys = byteKeys;
                short value;
                if (keys != null) {
                    value = (byte) (keys[position] + delta);
                }
                else {
                    value = (short) (shortKeys[position] + delta);
                }
                c += value ^ mask;
                position--;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    private int baseHashCode() {
        return super.hashCode();
    }

    private static int seedA;
    private static byte[] byteKeys;
    private static int flipCounter;
    private static int seedC;
    private static short[] shortKeys;
    private static int seedB;
}
