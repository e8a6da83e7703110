/*
 * Evaluates the left operand and then the right, converts each with asNumber, and wraps the Number
 * returned by the subclass's compute. Both sides always run.
 */
package com.dralatec.traceback.ads;

public abstract class ArithmeticExpression extends BinaryExpression {

    public ArithmeticExpression(Expression left, Expression right, Location2 loc) {
        super(left, right, loc);
    }

    @Override
    public final ConfigValue evaluate(ScopedRegistry registry, AdHandlerListener listener) {
        Number left = getLeft().evaluateChain(registry, listener).asNumber();
        Number right = getRight().evaluateChain(registry,listener).asNumber();
        return new ConfigValue(compute(left, right));
    }

    public abstract Number compute(Number left, Number right);
}
