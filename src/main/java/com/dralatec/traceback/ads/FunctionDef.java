package com.dralatec.traceback.ads;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/**
 * A method call on a target: a ScriptInvoker answers it by name; any other object (a class: its static method)
 * by reflection, on its public method of that name, with the parameter types given (typeRefs) or else the first
 * that takes the arguments, exactly before by widening.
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
            Method method = findMethod(type, args, registry, session);
            return new ConfigValue(method.invoke(isStatic ? null : receiver, args.toArray()));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private Method findMethod(Class<?> type, List<Object> args, ScopedRegistry registry, AdHandlerListener session)
            throws NoSuchMethodException {
        if (typeRefs != null) {
            Class<?>[] types = new Class<?>[typeRefs.length];
            for (int i = 0; i < types.length; i++) {
                types[i] = (Class<?>) typeRefs[i].evaluateChain(registry, session).getValue();
            }
            return type.getMethod(getName(), types);
        }
        for (int pass = 0; pass < 2; pass++) {
            for (Method method : type.getMethods()) {
                if (method.getName().equals(getName()) && accepts(method.getParameterTypes(), args, pass == 0)) {
                    return method;
                }
            }
        }
        throw new NoSuchMethodException(getName());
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
