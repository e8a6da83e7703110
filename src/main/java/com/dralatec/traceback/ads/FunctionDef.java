package com.dralatec.traceback.ads;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A method call on a target: a ScriptInvoker answers it by name; any other object (a class: its static method,
 * else the Class object's own) by reflection through ReflectUtils, with the parameter types given (typeRefs) or
 * else the first public method of that name that takes the arguments.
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
        Method method;
        if (typeRefs != null) {
            List<Class> types = new ArrayList<Class>();
            for (Expression typeRef : typeRefs) {
                types.add((Class) typeRef.evaluateChain(registry, session).getValue());
            }
            method = ReflectUtils.getMethodByTypes(receiver, getName(), types);
        } else {
            method = ReflectUtils.findMethod(receiver, getName(), args);
        }
        try {
            if (method == null) {
                throw new NoSuchMethodException(getName());
            }
            return new ConfigValue(method.invoke(Modifier.isStatic(method.getModifiers()) ? null : receiver,
                    args.toArray()));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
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
