package com.dralatec.traceback.ads;

/** Skips the rest of the loop's body: the loop goes on with its next iteration. */
public final class Noop extends Statement {
    @Override
    public ConfigValue evaluate(ScopedRegistry registry, AdHandlerListener session) {
        return new ConfigValue(null).mark();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Noop;
    }

    @Override
    public int hashCode() {
        return Noop.class.hashCode();
    }
}
