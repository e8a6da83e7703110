/*
 * Defers one onRead callback with an extra object. The constructor stores the handler, JSON,
 * source, extra and target, and safeRun invokes the handler's four-argument onRead with those data
 * values, placing the extra between source and target.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class WebBridge$ReadWithExtraForwarder$3 extends SafeRunnable {
    private WebBridge.ReadWithExtraForwarder dispatcher;
    private Listeners.JsonListener handler;
    private JSONObject json;
    private Object source;
    private Object extra;
    private Object target;

    WebBridge$ReadWithExtraForwarder$3(WebBridge.ReadWithExtraForwarder dispatcher, Listeners.JsonListener handler, JSONObject json, Object source, Object extra, Object target) {
        this.dispatcher = dispatcher;
        this.handler = handler;
        this.json = json;
        this.source = source;
        this.extra = extra;
        this.target = target;
    }

    @Override
    public final void safeRun() {
        handler.onRead(json, source, extra, target);
    }
}
