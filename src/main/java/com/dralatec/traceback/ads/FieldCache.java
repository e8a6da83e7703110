package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

/** Finds fields by type in a class through a ClassFilter; its searcher finds them by filter in the object graph under a root. */
final class FieldCache {
    private final ObjectReferenceFinder searcher = new ObjectReferenceFinder();

    FieldCache finder() {
        return this;
    }

    /** Searches the object graph under a root. */
    ObjectReferenceFinder fieldSearcher() {
        return searcher;
    }

    /** The first field of owner that a ClassFilter configured with the other arguments accepts, or null. */
    Field findField(Class owner, Class fieldType, int mode, boolean enabled, int required, int excluded,
                    boolean inherited, int depth) {
        ClassFilter filter = new ClassFilter();
        filter.configure(fieldType, mode, enabled, required, excluded, inherited, depth);
        return filter.findField(owner);
    }
}
