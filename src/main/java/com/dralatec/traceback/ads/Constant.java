package com.dralatec.traceback.ads;

/** A number or boolean written in the script. */
public final class Constant extends Expression {
    private final Object value;

    public Constant(Object value, Location2 location) {
        super(location);
        this.value = value;
    }

    @Override
    public ConfigValue evaluate(ScopedRegistry registry, AdHandlerListener session) {
        return new ConfigValue(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Constant && value.equals(((Constant) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
