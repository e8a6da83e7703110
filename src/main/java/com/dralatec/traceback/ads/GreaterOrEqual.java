/*
 * Passes when the left side compares at or below the right; ComparisonBase supplies the comparison
 * result, and this class decides only which results pass.
 */
package com.dralatec.traceback.ads;

/** Less than or equal (the parser's comparison kind 4). */
public final class GreaterOrEqual extends ComparisonBase {
    public GreaterOrEqual(Expression left, Expression right, Location2 loc) {
        super(left, right, loc);
    }

    @Override
    final boolean testCompareResult(int result) {
        return result <= 0;
    }

    @Override
    public final String getSymbol() {
        return "at most";
    }
}
