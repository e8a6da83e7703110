/*
 * Listener callbacks on a View and an Activity become bridge events. No state is kept beyond the
 * bridge and a name, and nothing is queued or moved between threads here: every callback calls the
 * bridge synchronously and returns.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

/**
 * Each view callback becomes a bridge event carrying this name and an event key. The overloads
 * with an extra go through sendWebViewEventWithExtra.
 */
final class WebBridge$10 implements Listeners.JsonListener<View, Activity> {
    /**
     * The name is sent unchanged with every event, so all events from one instance carry the same
     * tag.
     */
    WebBridge$10(WebBridge bridge, String name) {
        super();
        this.bridge = bridge;
        this.name = name;
    }

    private WebBridge bridge;
    private String name;

    @Override
    public final void onInsert(JSONObject data, View view, Activity activity) {
        // Only the event key varies between these methods. The name, payload, view and activity
        // are forwarded exactly as received.
        this.bridge.sendWebViewEvent(JsonKeys.EVENT_BEGIN, this.name, data, view, activity);
    }

    @Override
    public final void onDelete(JSONObject data, View view, Activity activity) {
        this.bridge.sendWebViewEvent(JsonKeys.EVENT_INFO, this.name, data, view, activity);
    }

    @Override
    public final void onCreate(JSONObject data, View view, Activity activity) {
        this.bridge.sendWebViewEvent(JsonKeys.EVENT_START, this.name, data, view, activity);
    }

    @Override
    public final void onInsert(JSONObject data, View view, Object extra, Activity activity) {
        this.bridge.sendWebViewEventWithExtra(JsonKeys.EVENT_UPDATE, this.name, data, view, extra, activity);
    }

    @Override
    public final void onRead(JSONObject data, View view, Activity activity) {
        // The key depends on the overload, not only on the operation. A read without an extra
        // reports EVENT_ERROR, while a read with an extra reports EVENT_END.
        this.bridge.sendWebViewEvent(JsonKeys.EVENT_ERROR, this.name, data, view, activity);
    }

    @Override
    public final void onUpdate(JSONObject data, View view, Activity activity) {
        this.bridge.sendWebViewEvent(JsonKeys.EVENT_CLICK, this.name, data, view, activity);
    }

    @Override
    public final void onRead(JSONObject data, View view, Object extra, Activity activity) {
        this.bridge.sendWebViewEventWithExtra(JsonKeys.EVENT_END, this.name, data, view, extra, activity);
    }

    @Override
    public final void onUpdate(JSONObject data, View view, Object extra, Activity activity) {
        this.bridge.sendWebViewEventWithExtra(JsonKeys.EVENT_UPDATE, this.name, data, view, extra, activity);
    }
}
