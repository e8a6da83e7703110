package com.dralatec.traceback.ads;

/** Remainder, in the wider type of its operands (Integer, Long, Double), as Java does. */
public final class Modulo extends ArithmeticExpression {
    public Modulo(Expression left, Expression right, Location2 loc) {
        super(left, right, loc);
    }

    @Override
    public Number compute(Number left, Number right) {
        if (left instanceof Double || right instanceof Double) {
            return left.doubleValue() % right.doubleValue();
        }
        if (left instanceof Long || right instanceof Long) {
            return left.longValue() % right.longValue();
        }
        return left.intValue() % right.intValue();
    }

    @Override
    public String getSymbol() {
        return "modulo";
    }
}
