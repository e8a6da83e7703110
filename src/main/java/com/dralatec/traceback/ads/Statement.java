package com.dralatec.traceback.ads;

/**
 * A statement of a script. Its value carries the flow signals: enabled = leave the handler with this value,
 * flagged = leave the innermost loop, marked = go on with the loop's next iteration.
 */
public abstract class Statement {
    public Statement() {
    }

    public abstract ConfigValue evaluate(ScopedRegistry registry, AdHandlerListener session);
}
