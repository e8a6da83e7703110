/*
 * Defers one callback that carries an extra object. The constructor stores the handler, JSON,
 * source, extra and target, and safeRun passes those four data values to the handler's
 * four-argument onUpdate, keeping the extra between source and target as the listener signature
 * expects.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class WebBridge$CreateWithExtraForwarder$3 extends SafeRunnable {
    private WebBridge.CreateWithExtraForwarder dispatcher;
    private Listeners.JsonListener handler;
    private JSONObject json;
    private Object source;
    private Object extra;
    private Object target;

    WebBridge$CreateWithExtraForwarder$3(WebBridge.CreateWithExtraForwarder dispatcher, Listeners.JsonListener handler, JSONObject json, Object source, Object extra, Object target) {
        this.dispatcher = dispatcher;
        this.handler = handler;
        this.json = json;
        this.source = source;
        this.extra = extra;
        this.target = target;
    }

    @Override
    public final void safeRun() {
        handler.onUpdate(json, source, extra, target);
    }
}
