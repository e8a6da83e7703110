package com.dralatec.traceback.ads;

/** Less than (the parser's comparison kind 2). */
public final class Equality extends ComparisonBase {
    public Equality(Expression left, Expression right, Location2 loc) {
        super(left, right, loc);
    }

    @Override
    final boolean testCompareResult(int result) {
        return result < 0;
    }

    @Override
    public final String getSymbol() {
        return "less than";
    }
}
