package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

/** Finds fields by type in a class; its searcher finds them by filter in the object graph under a root. */
final class FieldCache {
    private final ObjectReferenceFinder searcher = new ObjectReferenceFinder();

    FieldCache finder() {
        return this;
    }

    /** Searches the object graph under a root. */
    ObjectReferenceFinder fieldSearcher() {
        return searcher;
    }

    /**
     * The index-th field of owner (and, with inherited, its superclasses) whose type is fieldType
     * (exact) or one assignable to it, that has every modifier of required and none of excluded.
     */
    Field findField(Class owner, Class fieldType, int index, boolean inherited, int required, int excluded,
                    boolean exact, int unused) {
        int seen = 0;
        for (Class type = owner; type != null; type = inherited ? type.getSuperclass() : null) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                boolean typeMatches = exact ? field.getType() == fieldType : fieldType.isAssignableFrom(field.getType());
                if (typeMatches && (modifiers & required) == required && (modifiers & excluded) == 0 && seen++ == index) {
                    return field;
                }
            }
        }
        return null;
    }
}
