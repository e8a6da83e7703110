/*
 * Implements greater-than: the inherited numeric evaluation yields true only when the left
 * BigDecimal exceeds the right, and non-numeric operands throw through the inherited fallback. The
 * symbol comes from a private decoder shaped like the one in BinaryExpression. After checking the
 * byte source, however, it tests decodeFromChars negated, so the int codes are used only when that
 * flag is cleared.
 */
package com.dralatec.traceback.ads;

public final class GreaterThanExpression extends ComparisonBase {
    private static int decodeOffset = 297;
    private static char[] decodeTable = {'\u0167'};
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;

    public GreaterThanExpression(Expression left, Expression right, Location2 loc) {
        super(left, right, loc);
    }

    @Override
    final boolean testCompareResult(int result) {
        // compareTo returns only a sign, so 5 against 3 gives true, while equal values such as 3
        // and 3.00 give false.
        return result > 0;
    }

    @Override
    public final String getSymbol() {
        // Decoded afresh on every call; intern makes the repeated results share one String
        // instance.
        return decode(null, 127, null, "").intern();
    }

    // Decodes an obfuscated string constant, reading the encoded input from its end.
    private static String decode(String chars, int shift, int[] codes, String bytes) {
        try {
            byte[] encodedBytes = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
            char[] encodedChars = chars != null ? chars.toCharArray() : null;
            char[] table = decodeTable;
            int offset = decodeOffset;
            if (decodeFromBytes) {
                int length = encodedBytes.length;
                char[] decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    // Each input code plus shift indexes the table, and the entry minus offset
                    // becomes the output char, written in reverse input order.
                    decoded[i] = (char) (table[encodedBytes[length - 1 - i] + shift] - offset);
                }
                return new String(decoded);
            }
            if (!decodeFromChars) {
                int length = codes.length;
                char[] decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    decoded[i] = (char) (table[codes[length - 1 - i] - shift] - offset);
                }
                return new String(decoded);
            }
            int length = encodedChars.length;
            char[] decoded = new char[length];
            for (int i = 0; i < length; i++) {
                decoded[i] = (char) (table[encodedChars[length - 1 - i] - shift] - offset);
            }
            return new String(decoded);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Lets checked exceptions from decode propagate unwrapped, in the same way as in
     * BinaryExpression.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
