/*
 * Fixes the fallback for numeric comparisons: when either value cannot be handled as a BigDecimal,
 * evaluation throws a RuntimeException naming both values instead of producing a boolean.
 */
package com.dralatec.traceback.ads;

public abstract class ComparisonBase extends ComparableExpression {
    private static long decodeKey = 825375587026423693L;

    public ComparisonBase(Expression left, Expression right, Location2 loc) {
        super(left, right, loc);
    }

    @Override
    final boolean fallbackCompare(Object leftValue, Object rightValue) {
        throw new RuntimeException(decode("").intern() + leftValue + decode("").intern() + rightValue);
    }

    // Decodes an obfuscated string constant; the first four chars are the mixing seed.
    private static String decode(String encoded) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char[] decoded = BitShuffle.permute(decodeKey, chars);
        // From index 4 on, each char is XORed with one of the first four chars in rotation and
        // with its offset times the key, truncated to 16 bits.
        for (int i = 4; i < decoded.length; i++) {
            decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * decodeKey);
        }
        return new String(decoded, 4, decoded.length - 4);
    }
}
