/*
 * Provides the base for expression nodes that compute a ConfigValue from a ScopedRegistry and an
 * AdHandlerListener, each carrying an optional Location2. Subclasses implement evaluate; callers
 * use evaluateChain, which keeps evaluating while a result wraps another Expression. formatArgs
 * renders evaluated or unevaluated argument arrays for the subclasses' toString output. getDepth
 * and describe read the stored location. Delimiter text comes from decode, which decrypts literals
 * two chars at a time with CharCipher and the four static keys.
 */
package com.dralatec.traceback.ads;

public abstract class Expression {
    private static int flowStep = 0;
    private static int flowState = 1;
    private static char keyFirst = 6658;
    private static char keyThird = 55048;
    private static char keySecond = 48139;
    private static char keyFourth = 17809;
    /**
     * Source location of this node, possibly null; getDepth delegates to it and describe appends
     * its string form.
     */
    private Location2 context;

    /**
     * A result whose value is itself an Expression means "not finished yet"; evaluateChain
     * resolves such results, so subclasses may return one instead of recursing themselves.
     */
    public abstract ConfigValue evaluate(ScopedRegistry registry, AdHandlerListener listeners);

    public Expression(Location2 location) {
        this.context = location;
    }

    // Keeps evaluating while the result is itself an expression.
    public final ConfigValue evaluateChain(ScopedRegistry registry, AdHandlerListener listeners) {
        // Starts from this node; each pass replaces it with the Expression found in the previous
        // result.
        Expression expressionEvaluate = this;
        while (true) {
            ConfigValue value = expressionEvaluate.evaluate(registry, listeners);
            // A null result or a non-Expression value ends the chain; for example, if A yields a
            // value holding B and B yields "x", the call returns B's result holding "x".
            boolean z = value != null && (value.getValue() instanceof Expression);
            if (!z) {
                int i = flowStep + 89;
                flowState = i % 128;
                if (i % 2 == 0) {
                    Object[] objArr = null;
                    int length = objArr.length;
                }
                return value;
            }
            flowState = (flowStep + 79) % 128;
            expressionEvaluate = (Expression) value.getValue();
        }
    }

    /**
     * Joins the elements in order; an empty array gives "". Strings are wrapped in decoded
     * delimiters, and other objects go through StringBuilder.append(Object), so null prints as
     * "null".
     */
    static String formatArgs(Object[] args) {
        StringBuilder sb = new StringBuilder();
        boolean z = true;
        for (Object obj : args) {
            int i = flowStep + 105;
            flowState = i % 128;
            if (i % 2 == 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            // z is true only for the first element, so the decoded separator lands between items
            // and never before the first one.
            if (!z) {
                sb.append(decode("").intern());
                flowStep = (flowState + 59) % 128;
            }
            if (obj instanceof String) {
                flowStep = (flowState + 115) % 128;
                sb.append(decode("").intern());
                sb.append(obj);
                sb.append(decode("").intern());
                flowStep = (flowState + 81) % 128;
            } else {
                sb.append(obj);
            }
            z = false;
        }
        return sb.toString();
    }

    public final int getDepth() {
        int i = flowStep + 51;
        flowState = i % 128;
        if (i % 2 != 0) {
            if (this.context == null) {
                return -1;
            }
        } else {
            Object[] objArr = null;
            int length = objArr.length;
        }
        // The depth is taken from the location, not computed from the expression tree.
        int depth = this.context.getDepth();
        int i2 = flowStep + 121;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return depth;
    }

    public final String describe() {
        int i = flowStep + 21;
        flowState = i % 128;
        if (i % 2 == 0) {
            int zero = 50 / 0;
        }
        if (this.context != null) {
            // Prefixes the location's toString with decoded text; a node without a location
            // describes itself as "".
            return decode("").intern() + this.context;
        }
        int i2 = flowStep + 33;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            int zero = 4 / 0;
        }
        return "";
    }

    // Decodes an obfuscated string literal; the first decoded char holds the length.
    private static String decode(String str) {
        int i = flowStep + 113;
        flowState = i % 128;
        if (i % 2 == 0) {
            int zero = 3 / 0;
        }
        // Input must have an even length, because each loop pass reads two chars.
        char[] charArray = str != null ? str.toCharArray() : null;
        char[] result = new char[charArray.length];
        char[] block = new char[2];
        flowStep = (flowState + 35) % 128;
        for (int i3 = 0; i3 < charArray.length; i3 += 2) {
            flowState = (flowStep + 81) % 128;
            block[0] = charArray[i3];
            block[1] = charArray[i3 + 1];
            // The results are read back from block, so decryptBlock writes its output into the
            // same array it received.
            CharCipher.decryptBlock(block, keyFirst, keySecond, keyThird, keyFourth);
            result[i3] = block[0];
            result[i3 + 1] = block[1];
        }
        // Chars after the counted ones are padding; for example, decoded chars {3,'a','b','c'}
        // give "abc".
        char length = result[0];
        return new String(result, 1, length);
    }
}
