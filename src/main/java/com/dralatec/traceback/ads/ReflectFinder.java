package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

/** Lists the fields of a class for the field searches (FieldLookup, ClassFilter.findField). */
final class ReflectFinder {

    private ReflectFinder() {
    }

    /**
     * The declared fields of type and, if inherited, of its superclasses up to depth class levels
     * (-1: all), that the filter accepts (null: all).
     */
    static Field[] collectFields(Class type, boolean inherited, int depth, FieldFilter filter) {
        Field[] fields = new Field[0];
        for (Class level = type; level != null && depth != 0; level = inherited ? level.getSuperclass() : null, depth--) {
            for (Field field : level.getDeclaredFields()) {
                if (filter == null || filter.accepts(new FieldHit(field, null, null))) {
                    fields = ReflectUtils.concatFields(fields, new Field[]{field});
                }
            }
        }
        return fields;
    }
}
