/*
 * Defers one three-argument onUpdate callback. The handler, JSON, source and target are captured
 * when the runnable is created, and safeRun passes the same JSON, source and target to
 * handler.onUpdate on the thread that eventually runs it.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class WebBridge$UpdateForwarder$5 extends SafeRunnable {
    private WebBridge.UpdateForwarder dispatcher;
    private Listeners.JsonListener handler;
    private JSONObject json;
    private Object source;
    private Object target;

    WebBridge$UpdateForwarder$5(WebBridge.UpdateForwarder dispatcher, Listeners.JsonListener handler, JSONObject json, Object source, Object target) {
        this.dispatcher = dispatcher;
        this.handler = handler;
        this.json = json;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void safeRun() {
        handler.onUpdate(json, source, target);
    }
}
