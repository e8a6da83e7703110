package com.dralatec.traceback.ads;

import java.util.List;

/** An object whose methods a script calls by name. */
public interface ScriptInvoker {
    Object invoke(String name, List<Object> args, CallContext context, ScopedRegistry scope);
}
