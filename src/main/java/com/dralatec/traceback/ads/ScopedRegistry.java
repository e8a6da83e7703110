package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

/** The variables a script runs with: its own, then those of the scope it was opened in. */
public final class ScopedRegistry {
    private final ScopedRegistry parent;
    private final Map<String, Object> values = new HashMap<String, Object>();

    ScopedRegistry(ScopedRegistry parent) {
        this.parent = parent;
    }

    /** The scope every connector of one controller shares. */
    static ScopedRegistry createDefaultRegistry() {
        return new ScopedRegistry(null);
    }

    /** The value of a variable, from the nearest scope that holds it; an unknown name throws. */
    public synchronized Object get2(String name) {
        if (values.containsKey(name)) {
            return values.get(name);
        }
        if (parent == null) {
            throw new IllegalArgumentException(name);
        }
        return parent.get2(name);
    }

    /** Sets a variable of this scope alone. */
    synchronized void declare(String name, Object value) {
        values.put(name, value);
    }

    /** Sets a variable in the nearest scope that holds it, else in this one. */
    public synchronized void put(String name, Object value) {
        for (ScopedRegistry scope = this; scope != null; scope = scope.parent) {
            synchronized (scope) {
                if (scope.values.containsKey(name)) {
                    scope.values.put(name, value);
                    return;
                }
            }
        }
        values.put(name, value);
    }
}
