package com.dralatec.traceback.ads;

/** Leaves the innermost loop. */
public final class Empty extends Statement {
    @Override
    public ConfigValue evaluate(ScopedRegistry registry, AdHandlerListener session) {
        return new ConfigValue(null).flag();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Empty;
    }

    @Override
    public int hashCode() {
        return Empty.class.hashCode();
    }
}
