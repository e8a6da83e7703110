package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * Carries one local event's JSON and argument array to the connector thread, where safeRun hands
 * them unchanged to the delegate of the event that posted it.
 */
final class WebBridge$5$2 extends SafeRunnable {
    private WebBridge$5 event;
    private JSONObject json;
    private Object[] args;

    WebBridge$5$2(WebBridge$5 event, JSONObject json, Object[] args) {
        this.event = event;
        this.json = json;
        this.args = args;
    }

    @Override
    public final void safeRun() {
        event.delegate.onEvent(json, args);
    }
}
