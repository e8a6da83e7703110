package com.dralatec.traceback.ads;

/** The null value of the language: one instance. */
public final class Nil extends Expression {
    private static final Nil INSTANCE = new Nil();

    private Nil() {
        super(null);
    }

    static Nil instance() {
        return INSTANCE;
    }

    @Override
    public ConfigValue evaluate(ScopedRegistry registry, AdHandlerListener session) {
        return new ConfigValue(null);
    }
}
