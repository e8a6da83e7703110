/*
 * Defers one onCreate callback. The constructor captures the handler, JSON, source and target, and
 * safeRun later calls handler.onCreate with exactly those values, so the callback runs on whatever
 * thread executes the runnable rather than at capture time.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class WebBridge$CreateForwarder$1 extends SafeRunnable {
    private WebBridge.CreateForwarder dispatcher;
    private Listeners.JsonListener handler;
    private JSONObject json;
    private Object source;
    private Object target;

    WebBridge$CreateForwarder$1(WebBridge.CreateForwarder dispatcher, Listeners.JsonListener handler, JSONObject json, Object source, Object target) {
        this.dispatcher = dispatcher;
        this.handler = handler;
        this.json = json;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void safeRun() {
        handler.onCreate(json, source, target);
    }
}
