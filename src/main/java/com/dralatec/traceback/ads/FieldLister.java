package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

/**
 * Defines how to list fields of a class instance.
 */
public interface FieldLister {
    /**
     * Get the fields of the provided instance
     * @param instance - The instance
     * @return - The instance fields.
     */
    Field[] listFields(Object instance);
}
