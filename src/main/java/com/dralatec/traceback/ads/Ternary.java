/*
 * Assigns into a list, a map or an array. The target, then the index, then the value are evaluated
 * in that order. The value is stored and also returned as the expression's result, so assignments
 * can be chained.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;

/** Sets an element of a list or an array by its index, or a map's value by its key; its value is the one set. */
public final class Ternary extends Expression {
    private final Expression target;
    private final Expression index;
    private final Expression value;

    public Ternary(Expression target, Expression index, Expression value, Location2 location) {
        super(location);
        this.target = target;
        this.index = index;
        this.value = value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ConfigValue evaluate(ScopedRegistry registry, AdHandlerListener session) {
        Object container = target.evaluateChain(registry, session).getValue();
        Object key = index.evaluateChain(registry, session).getValue();
        ConfigValue result = value.evaluateChain(registry, session);
        // A list or array index must be a Number and is taken as its int value, so 2.9 stores at
        // index 2. Anything that is neither a List nor a Map goes to the reflective Array.set.
        if (container instanceof List) {
            ((List) container).set(((Number) key).intValue(), result.getValue());
        } else if (container instanceof Map) {
            ((Map) container).put(key, result.getValue());
        } else {
            Array.set(container, ((Number) key).intValue(), result.getValue());
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Ternary)) {
            return false;
        }
        Ternary that = (Ternary) o;
        return target.equals(that.target) && index.equals(that.index) && value.equals(that.value);
    }

    @Override
    public int hashCode() {
        // Combines the three parts' hashes with 31 as the multiplier, in the same order that
        // equals compares them.
        return (target.hashCode() * 31 + index.hashCode()) * 31 + value.hashCode();
    }
}
