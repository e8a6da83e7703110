package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The script call that installed a wrapper: the code it gave for each event name. A wrapper's callback runs the
 * code for its event name here (ScriptBridge.callScript).
 */
public final class CallContext {

    private final Map<String, ScriptBridge.Handler2> events = new HashMap<String, ScriptBridge.Handler2>();

    /** Sets the code to run for an event name. */
    public void on(String event, ScriptBridge.Handler2 code) {
        events.put(event, code);
    }

    /** Runs the code for an event name with args; null where there is none. */
    Object run(String event, List<Object> args) {
        ScriptBridge.Handler2 code = events.get(event);
        return code == null ? null : code.invoke(args, this);
    }
}
