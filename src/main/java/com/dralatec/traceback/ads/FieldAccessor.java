package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

/**
 * Declares access to a field and its value for a specific type.
 * @param <T> - The type of value returned from the underlying field
 */
public interface FieldAccessor<T> {
    /**
     * Get the value of the underlying field
     * @return - The value of the underlying field.
     */
    T getValue();

    /**
     * Get the field itself
     * @return - The field itself
     */
    Field getField();

    /**
     * Set the value of the underlying field.
     * @param value - The new value
     */
    void setValue(T value);
}
