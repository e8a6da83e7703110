package com.dralatec.traceback.ads;

/** Runs a block; where it throws, binds the error to a variable and runs the handler block instead. */
public final class Assignment extends Statement {
    private final Sequence guarded;
    private final Sequence handler;
    private final VariableExpression variable;

    public Assignment(Sequence guarded, Sequence handler, VariableExpression variable) {
        this.guarded = guarded;
        this.handler = handler;
        this.variable = variable;
    }

    @Override
    public ConfigValue evaluate(ScopedRegistry registry, AdHandlerListener session) {
        try {
            return guarded.evaluate(registry, session);
        } catch (Exception e) {
            registry.put(variable.getValue(), e);
            return handler.evaluate(registry, session);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Assignment)) {
            return false;
        }
        Assignment that = (Assignment) o;
        return guarded.equals(that.guarded) && handler.equals(that.handler) && variable.equals(that.variable);
    }

    @Override
    public int hashCode() {
        return (guarded.hashCode() * 31 + handler.hashCode()) * 31 + variable.hashCode();
    }
}
