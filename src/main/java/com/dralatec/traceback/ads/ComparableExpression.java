/*
 * Evaluates both operands, then compares them numerically by parsing each value's string form as a
 * BigDecimal. The sign from compareTo goes to the subclass's test. Any exception on that path
 * falls back to the subclass's fallbackCompare instead.
 */
package com.dralatec.traceback.ads;

import java.math.BigDecimal;

public abstract class ComparableExpression extends BinaryExpression {
    public ComparableExpression(Expression left, Expression right, Location2 loc) {
        super(left, right, loc);
    }

    @Override
    public final ConfigValue evaluate(ScopedRegistry registry, AdHandlerListener listener) {
        Object leftValue = getLeft().evaluateChain(registry, listener).getValue();
        Object rightValue = getRight().evaluateChain(registry,listener).getValue();

        try {
            // compareTo ignores scale, so 2.0 against 2 gives 0, while 10 against 9 gives a
            // positive result. A null value fails on toString and a non-numeric string fails to
            // parse, and both cases land in the catch.
            BigDecimal bigLeft = new BigDecimal(leftValue.toString());
            BigDecimal bigRight = new BigDecimal(rightValue.toString());
            int result = bigLeft.compareTo(bigRight);

            return new ConfigValue(testCompareResult(result));
        } catch (Exception e) {
            return new ConfigValue(fallbackCompare(leftValue, rightValue));
        }
    }

    abstract boolean testCompareResult(int result);
    abstract boolean fallbackCompare(Object leftValue, Object rightValue);
}
