package com.dralatec.traceback.ads;

/** Short-circuit logical or. */
public final class Pipeline extends BinaryExpression {
    public Pipeline(Expression left, Expression right, Location2 loc) {
        super(left, right, loc);
    }

    @Override
    public ConfigValue evaluate(ScopedRegistry registry, AdHandlerListener session) {
        boolean result = getLeft().evaluateChain(registry, session).isTruthy()
                || getRight().evaluateChain(registry, session).isTruthy();
        return new ConfigValue(result);
    }

    @Override
    public String getSymbol() {
        return "or";
    }
}
