/*
 * Computes a logical AND of two sub-expressions with short-circuiting: the right side is evaluated
 * only when the left is truthy. The result is always a fresh boolean ConfigValue, never either
 * operand's own value. The operator symbol that the inherited toString prints is rebuilt from a
 * static table by a private decoder on every getSymbol call.
 */
package com.dralatec.traceback.ads;

public final class AndExpression extends BinaryExpression {
    private static short[] shortData;
    private static byte[] byteData = {-113, 0};
    private static int charBase = -98156475;
    private static int lengthBase = 13;
    private static int indexBase = 748146694;

    public AndExpression(Expression left, Expression right, Location2 loc) {
        super(left, right, loc);
    }

    @Override
    public final ConfigValue evaluate(ScopedRegistry registry, AdHandlerListener item) {
        // Starts false, so a falsy side or a skipped right side yields false. For example, a falsy
        // left means the right expression never runs, along with any lookups or logging it would
        // trigger.
        Boolean result = false;
        ConfigValue leftResult = getLeft().evaluateChain(registry, item);
        if (leftResult.isTruthy()) {
            ConfigValue rightResult = getRight().evaluateChain(registry, item);
            if (rightResult.isTruthy()) {
                result = true;
            }
        }
        return new ConfigValue(result);
    }

    @Override
    public final String getSymbol() {
        return decode(98156513, -11, (short) 83, -748146694, (byte) -30).intern();
    }

    // Decodes an obfuscated string constant as a chain of char deltas read backwards from the data table.
    private static String decode(int firstChar, int lengthOffset, short step, int start, byte mask) {
        StringBuilder builder = new StringBuilder();
        // A computed length of -1 means the real length is stored in the table at indexBase +
        // start. Any other value is used directly, and zero or a negative length gives an empty
        // string.
        int length = lengthOffset + lengthBase;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            if (byteData != null) {
                length = (byte) (byteData[indexBase + start] + lengthBase);
            } else {
                length = (short) (shortData[indexBase + start] + lengthBase);
            }
        }
        if (length > 0) {
            // Deltas are read from the end of the run backwards, so index starts at the last entry
            // and is decremented once per char. When the length came from the table, the extra 1
            // keeps the walk from reaching that length entry.
            int index = start + length - 2 + indexBase + (lengthFromTable ? 1 : 0);
            char c = (char) (firstChar + charBase);
            builder.append(c);
            for (int i = 1; i < length; i++) {
                short delta;
                if (byteData != null) {
                    delta = (byte) (byteData[index] + step);
                } else {
                    delta = (short) (shortData[index] + step);
                }
                index--;
                // Each char is the previous char plus the masked delta, so one wrong table entry
                // shifts every later char, not just one.
                c += delta ^ mask;
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
