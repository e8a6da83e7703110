package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

/** The connector code an entry was loaded from, and the script registry it runs in. */
final class EntryScope {
    private final String config;
    private final ScopedRegistry registry;

    EntryScope(String config, ScopedRegistry registry) {
        this.config = config;
        this.registry = registry;
    }

    ScopedRegistry getRegistry() {
        return registry;
    }

    /** The connector code as JSON; empty when it is not JSON. */
    JSONObject getConfig() {
        try {
            return new JSONObject(config);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
