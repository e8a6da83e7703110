package com.dralatec.traceback.ads;

/** Inequality test: numbers by value, anything else by equals (the parser's comparison kind 1). */
public final class LessThan extends ComparableExpression {
    public LessThan(Expression left, Expression right, Location2 loc) {
        super(left, right, loc);
    }

    @Override
    final boolean testCompareResult(int result) {
        return result != 0;
    }

    @Override
    final boolean fallbackCompare(Object leftValue, Object rightValue) {
        return leftValue == null ? rightValue != null : !leftValue.equals(rightValue);
    }

    @Override
    public final String getSymbol() {
        return "not equals";
    }
}
