package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

/** A map written in the script: its keys with the values of their expressions. */
public final class MapLiteral extends Expression {
    private final Map<String, Expression> entries;

    public MapLiteral(Map<String, Expression> entries, Location2 location) {
        super(location);
        this.entries = entries;
    }

    @Override
    public ConfigValue evaluate(ScopedRegistry registry, AdHandlerListener session) {
        Map<String, Object> values = new HashMap<String, Object>();
        for (Map.Entry<String, Expression> entry : entries.entrySet()) {
            values.put(entry.getKey(), entry.getValue().evaluateChain(registry, session).getValue());
        }
        return new ConfigValue(values);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MapLiteral && entries.equals(((MapLiteral) o).entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }
}
