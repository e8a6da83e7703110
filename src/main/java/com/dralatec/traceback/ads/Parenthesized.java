package com.dralatec.traceback.ads;

/** An expression in parentheses: its value is the inner one's. */
public final class Parenthesized extends Expression {
    private final Expression inner;

    public Parenthesized(Expression inner, Location2 location) {
        super(location);
        this.inner = inner;
    }

    @Override
    public ConfigValue evaluate(ScopedRegistry registry, AdHandlerListener session) {
        return inner.evaluate(registry, session);
    }

    @Override
    public String toString() {
        return String.valueOf(inner);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Parenthesized && inner.equals(((Parenthesized) o).inner);
    }

    @Override
    public int hashCode() {
        return inner.hashCode();
    }
}
