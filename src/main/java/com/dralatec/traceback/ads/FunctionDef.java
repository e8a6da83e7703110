package com.dralatec.traceback.ads;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

/**
 * A method call on a target: a ScriptInvoker answers it by name; any other object (a class: its static method,
 * else the Class object's own) by reflection, on its public method of that name, with the parameter types given
 * (typeRefs) or else the first that takes the arguments, exactly before by widening.
 */
public final class FunctionDef extends FunctionCall {
    private final Expression target;
    private final Expression[] typeRefs;

    public FunctionDef(Expression target, String name, List<Expression> typeRefs, List<Expression> args,
            Location2 location) {
        super(name, args, location);
        this.target = target;
        this.typeRefs = typeRefs == null ? null : typeRefs.toArray(new Expression[0]);
    }

    @Override
    public ConfigValue evaluate(ScopedRegistry registry, AdHandlerListener session) {
        Object receiver = target.evaluateChain(registry, session).getValue();
        List<Object> args = evaluateArguments(registry, session);
        if (receiver instanceof ScriptInvoker) {
            return new ConfigValue(((ScriptInvoker) receiver).invoke(getName(), args,
                    new CallContext(session, registry), registry));
        }
        boolean isStatic = receiver instanceof Class;
        Class<?> type = isStatic ? (Class<?>) receiver : receiver.getClass();
        try {
            Method method = findMethod(type, isStatic, args, registry, session);
            if (method == null && isStatic) {
                // a class with no such static method: the Class object's own (getDeclaredField, getName, ...)
                isStatic = false;
                method = findMethod(Class.class, false, args, registry, session);
            }
            if (method == null) {
                throw new NoSuchMethodException(getName());
            }
            return new ConfigValue(method.invoke(isStatic ? null : receiver, args.toArray()));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** The public method of that name (static only, if asked) for the type refs or the arguments, or null. */
    private Method findMethod(Class<?> type, boolean staticOnly, List<Object> args, ScopedRegistry registry,
            AdHandlerListener session) {
        if (typeRefs != null) {
            Class<?>[] types = new Class<?>[typeRefs.length];
            for (int i = 0; i < types.length; i++) {
                types[i] = (Class<?>) typeRefs[i].evaluateChain(registry, session).getValue();
            }
            try {
                Method method = type.getMethod(getName(), types);
                return !staticOnly || Modifier.isStatic(method.getModifiers()) ? method : null;
            } catch (NoSuchMethodException e) {
                return null;
            }
        }
        for (int pass = 0; pass < 2; pass++) {
            for (Method method : type.getMethods()) {
                if (method.getName().equals(getName()) && (!staticOnly || Modifier.isStatic(method.getModifiers()))
                        && accepts(method.getParameterTypes(), args, pass == 0)) {
                    return method;
                }
            }
        }
        return null;
    }

    /** Whether the arguments fit the types: exactly, or else any value but null for a primitive (invoke widens). */
    private static boolean accepts(Class<?>[] types, List<Object> args, boolean exact) {
        if (types.length != args.size()) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Object arg = args.get(i);
            if (types[i].isPrimitive()) {
                // a primitive's box is the class of a new array's element
                if (arg == null || exact && !Array.get(Array.newInstance(types[i], 1), 0).getClass().isInstance(arg)) {
                    return false;
                }
            } else if (arg != null && !types[i].isInstance(arg)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        FunctionDef that = (FunctionDef) o;
        return target.equals(that.target) && Arrays.equals(typeRefs, that.typeRefs);
    }

    @Override
    public int hashCode() {
        return (super.hashCode() * 31 + target.hashCode()) * 31 + Arrays.hashCode(typeRefs);
    }
}
