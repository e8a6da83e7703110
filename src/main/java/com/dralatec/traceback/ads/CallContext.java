package com.dralatec.traceback.ads;

import java.util.List;

/**
 * The script call that installed a wrapper: the session and scope it ran in. A wrapper's callback runs the
 * session's script handler for its event name here (ScriptBridge.callScript).
 */
public final class CallContext {
    private final AdHandlerListener session;
    private final ScopedRegistry scope;

    CallContext(AdHandlerListener session, ScopedRegistry scope) {
        this.session = session;
        this.scope = scope;
    }

    /** Runs the session's handler for an event name with args; null where there is none. */
    Object run(String event, List<Object> args) {
        return session.runScript(event, false, scope, args);
    }
}
