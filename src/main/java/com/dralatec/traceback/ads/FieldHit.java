package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * A place found by a search: a field of an owner object, or an element of a collection or map
 * (replaced in place by setValue). The parent is the place the owner was reached through.
 */
final class FieldHit<T> implements FieldAccessor<T> {
    private final Field field;
    private final Object owner;
    private final Collection<T> collection;
    private final Map<T, T> map;
    private Object element;
    private final FieldAccessor parent;

    FieldHit(Field field, Object owner, FieldAccessor parent) {
        this.field = field;
        this.owner = owner;
        this.collection = null;
        this.map = null;
        this.parent = parent;
    }

    FieldHit(Collection<T> collection, Object element, FieldAccessor parent) {
        this.field = parent != null ? parent.getField() : null;
        this.owner = null;
        this.collection = collection;
        this.map = null;
        this.element = element;
        this.parent = parent;
    }

    FieldHit(Map<T, T> map, Object element, FieldAccessor parent) {
        this.field = parent != null ? parent.getField() : null;
        this.owner = null;
        this.collection = null;
        this.map = map;
        this.element = element;
        this.parent = parent;
    }

    @Override
    public T getValue() {
        if (collection != null || map != null) {
            return (T) element;
        }
        try {
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    @Override
    public Field getField() {
        return field;
    }

    @Override
    public void setValue(T value) {
        try {
            if (collection instanceof List) {
                List<T> list = (List<T>) collection;
                list.set(list.indexOf(element), value);
            } else if (collection != null) {
                collection.remove(element);
                collection.add(value);
            } else if (map != null) {
                for (Map.Entry<T, T> entry : map.entrySet()) {
                    if (entry.getValue() == element) {
                        entry.setValue(value);
                    }
                }
            } else {
                field.setAccessible(true);
                field.set(owner, value);
            }
            element = value;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
