/*
 * Evaluates a subscript: the target first, then the index, then picks by the container's runtime
 * type.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;

/** An element of a list or an array by its index, or a map's value by its key. */
public final class IndexAccess extends Expression {
    private final Expression target;
    private final Expression index;

    public IndexAccess(Expression target, Expression index, Location2 location) {
        super(location);
        this.target = target;
        this.index = index;
    }

    @Override
    public ConfigValue evaluate(ScopedRegistry registry, AdHandlerListener session) {
        Object container = target.evaluateChain(registry, session).getValue();
        Object key = index.evaluateChain(registry, session).getValue();
        if (container instanceof List) {
            // intValue truncates, so an index of 2.7 reads element 2, and an index that is not a
            // Number throws ClassCastException.
            return new ConfigValue(((List) container).get(((Number) key).intValue()));
        }
        if (container instanceof Map) {
            // The key is used as evaluated, so a Map with Integer keys finds nothing for a Double
            // 1.0.
            return new ConfigValue(((Map) container).get(key));
        }
        // Any other container goes to Array.get, which throws IllegalArgumentException when it is
        // not an array.
        return new ConfigValue(Array.get(container, ((Number) key).intValue()));
    }

    @Override
    public boolean equals(Object o) {
        // Location is left out, so the same subscript written at two places compares equal.
        if (!(o instanceof IndexAccess)) {
            return false;
        }
        IndexAccess that = (IndexAccess) o;
        return target.equals(that.target) && index.equals(that.index);
    }

    @Override
    public int hashCode() {
        return target.hashCode() * 31 + index.hashCode();
    }
}
