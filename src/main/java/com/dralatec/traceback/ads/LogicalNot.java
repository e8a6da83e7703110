package com.dralatec.traceback.ads;

/** Logical not of its operand's truth. */
public final class LogicalNot extends Expression {
    private final Expression operand;

    public LogicalNot(Expression operand, Location2 location) {
        super(location);
        this.operand = operand;
    }

    @Override
    public ConfigValue evaluate(ScopedRegistry registry, AdHandlerListener session) {
        return new ConfigValue(!operand.evaluateChain(registry, session).isTruthy());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LogicalNot && operand.equals(((LogicalNot) o).operand);
    }

    @Override
    public int hashCode() {
        return ~operand.hashCode();
    }
}
