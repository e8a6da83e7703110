package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

/** Finds fields by type in a class, or by filter in the object graph under a root. */
final class FieldCache {

    FieldCache finder() {
        return this;
    }

    FieldCache fieldSearcher() {
        return this;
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

    /**
     * The first field, depth first from root down to depth levels, that filter accepts; where
     * names is not empty, only fields of those names count.
     */
    FieldAccessor search(Object root, FieldFilter filter, FieldLister lister, List<String> names, int depth,
                         boolean withStatic) {
        if (root == null || depth <= 0) {
            return null;
        }
        for (Field field : lister.listFields(root)) {
            if (!withStatic && Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            FieldAccessor accessor = new FieldHit(field, root, null);
            if ((names == null || names.isEmpty() || names.contains(field.getName())) && filter.accepts(accessor)) {
                return accessor;
            }
        }
        for (Field field : lister.listFields(root)) {
            if (field.getType().isPrimitive() || Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                field.setAccessible(true);
                FieldAccessor found = search(field.get(root), filter, lister, names, depth - 1, withStatic);
                if (found != null) {
                    return found;
                }
            } catch (IllegalAccessException | RuntimeException e) {
                // a field that can't be read is passed over
            }
        }
        return null;
    }
}
