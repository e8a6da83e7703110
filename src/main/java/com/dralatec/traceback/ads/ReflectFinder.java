package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Finds fields and methods of a class by the specs scripts build (ClassFilter, ReflectMethod):
 * type, modifiers that must be set (position mask) and must not be set (length mask), and how many
 * superclasses are searched (active and depth).
 */
final class ReflectFinder {

    private ReflectFinder() {
    }

    /** The declared fields of type and, if inherited, of its superclasses up to depth levels (-1: all) that the filter accepts (null: all). */
    static Field[] collectFields(Class type, boolean inherited, int depth, ClassFilter filter) {
        Field[] fields = new Field[0];
        for (Class level = type; level != null && depth != 0; level = inherited ? level.getSuperclass() : null, depth--) {
            for (Field field : level.getDeclaredFields()) {
                if (filter == null || accepts(filter, field.getModifiers(), field.getType())) {
                    fields = ReflectUtils.concatFields(fields, new Field[]{field});
                }
            }
        }
        return fields;
    }

    /** The first field of owner that the filter accepts, or null. */
    static Field findField(Class owner, ClassFilter filter) {
        Field[] fields = collectFields(owner, filter.isActive(), filter.isActive() ? filter.getDepth() : 1, filter);
        return fields.length > 0 ? fields[0] : null;
    }

    /** The first method of owner matching the spec's modifiers, return type and parameter types, or null. */
    static Method findMethod(Class owner, ReflectMethod spec) {
        int depth = spec.isActive() ? spec.getDepth() : 1;
        for (Class level = owner; level != null && depth != 0; level = level.getSuperclass(), depth--) {
            for (Method method : level.getDeclaredMethods()) {
                if (matchesModifiers(spec, method.getModifiers())
                        && (spec.getReturnType() == null || spec.getReturnType() == method.getReturnType())
                        && (spec.getParamTypes() == null || spec.getParamTypes().equals(Arrays.asList(method.getParameterTypes())))) {
                    return method;
                }
            }
        }
        return null;
    }

    private static boolean accepts(ClassFilter filter, int modifiers, Class type) {
        Class target = filter.getTargetClass();
        boolean typeMatches = target == null
                || (filter.getMode() == 0 ? target == type : target.isAssignableFrom(type));
        return typeMatches && matchesModifiers(filter, modifiers);
    }

    private static boolean matchesModifiers(BaseResolver spec, int modifiers) {
        return (modifiers & spec.getPosition()) == spec.getPosition() && (modifiers & spec.getLength()) == 0;
    }
}
