/*
 * Defers one onInsert callback that carries an extra object. The handler, JSON, source, extra and
 * target are stored at construction, and safeRun calls the handler's four-argument onInsert with
 * the data values in that order, extra before target.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class WebBridge$InsertWithExtraForwarder$4 extends SafeRunnable {
    private WebBridge.InsertWithExtraForwarder dispatcher;
    private Listeners.JsonListener handler;
    private JSONObject json;
    private Object source;
    private Object extra;
    private Object target;

    WebBridge$InsertWithExtraForwarder$4(WebBridge.InsertWithExtraForwarder dispatcher, Listeners.JsonListener handler, JSONObject json, Object source, Object extra, Object target) {
        this.dispatcher = dispatcher;
        this.handler = handler;
        this.json = json;
        this.source = source;
        this.extra = extra;
        this.target = target;
    }

    @Override
    public final void safeRun() {
        handler.onInsert(json, source, extra, target);
    }
}
