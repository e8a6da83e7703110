package com.dralatec.traceback.ads;

import java.util.List;

/** A function a script calls: a bridge's handler, or a handler of the connector's script. */
public abstract class AdsHandler {
    /** The variable that holds a script handler's arguments. */
    static final String ARGS = "args";

    private final String name;

    AdsHandler(String name) {
        this.name = name;
    }

    abstract Result invoke(ScopedRegistry scope, AdHandlerListener session, List<Object> args);

    String describe() {
        return name;
    }

    /** What a handler returned. */
    static final class Result {
        final Object value;

        Result(Object value) {
            this.value = value;
        }

        /** The value read as a boolean. */
        boolean getValue() {
            return new ConfigValue(value).isTruthy();
        }

        ConfigValue toValue(boolean copy) {
            return new ConfigValue(value);
        }
    }

    /** A bridge's handler, called in the context of the session that calls it. */
    static AdsHandler of(String name, final ScriptBridge.Handler2 handler) {
        return new AdsHandler(name) {
            @Override
            Result invoke(ScopedRegistry scope, AdHandlerListener session, List<Object> args) {
                return new Result(handler.invoke(args, new CallContext(session, scope)));
            }
        };
    }

    /** A handler of the connector's script: parsed once, run in a scope of its own with its arguments. */
    static AdsHandler ofScript(final String owner, final String name, final String source) {
        return new AdsHandler(name) {
            private Sequence code;

            @Override
            Result invoke(ScopedRegistry scope, AdHandlerListener session, List<Object> args) {
                synchronized (this) {
                    if (code == null) {
                        code = new ExpressionParser(name, owner).parse(Tokenizer.tokenize(source));
                    }
                }
                ScopedRegistry local = new ScopedRegistry(scope);
                local.declare(ARGS, args);
                return new Result(code.evaluate(local, session).getValue());
            }
        };
    }
}
