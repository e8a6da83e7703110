package com.dralatec.traceback.ads;

/** Leaves the handler with the value of its expression, or with null where it has none. */
public final class Wildcard extends DelegatingRule {
    public Wildcard(Expression value) {
        super(value);
    }

    @Override
    public ConfigValue evaluate(ScopedRegistry registry, AdHandlerListener session) {
        return super.evaluate(registry, session).setEnabled(true);
    }
}
