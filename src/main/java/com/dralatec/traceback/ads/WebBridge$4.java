/*
 * Does the same job as the view-based adapter, but for web views tied directly to an activity.
 * Each of its eight callbacks hands the JSON, web view and activity to the bridge, with the extra
 * object where present, under a fixed event name and the tag given at construction. Callbacks
 * without an extra use sendWebViewEvent, and those carrying one use sendWebViewEventWithExtra.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

// Forwards web view callbacks attached to an activity to the bridge, tagged with the given name.
final class WebBridge$4 implements Listeners.JsonListener<WebView, Activity> {
    private WebBridge bridge;
    /**
     * Chosen by whoever builds the listener and attached unchanged to every event, always as the
     * bridge call's second argument.
     */
    private String tag;

    WebBridge$4(WebBridge bridge, String tag) {
        this.bridge = bridge;
        this.tag = tag;
    }

    @Override
    public final void onCreate(JSONObject json, WebView webView, Activity activity) {
        bridge.sendWebViewEvent(EventNames.CREATE_EVENT, tag, json, webView, activity);
    }

    @Override
    public final void onDelete(JSONObject json, WebView webView, Activity activity) {
        bridge.sendWebViewEvent(EventNames.DELETE_EVENT, tag, json, webView, activity);
    }

    @Override
    public final void onUpdate(JSONObject json, WebView webView, Object extra, Activity activity) {
        bridge.sendWebViewEventWithExtra(EventNames.UPDATE_WITH_EXTRA_EVENT, tag, json, webView, extra, activity);
    }

    @Override
    public final void onRead(JSONObject json, WebView webView, Object extra, Activity activity) {
        bridge.sendWebViewEventWithExtra(EventNames.UPDATE_WITH_EXTRA_EVENT, tag, json, webView, extra, activity);
    }

    @Override
    public final void onInsert(JSONObject json, WebView webView, Activity activity) {
        bridge.sendWebViewEvent(EventNames.INSERT_EVENT, tag, json, webView, activity);
    }

    @Override
    public final void onUpdate(JSONObject json, WebView webView, Activity activity) {
        bridge.sendWebViewEvent(EventNames.UPDATE_EVENT, tag, json, webView, activity);
    }

    @Override
    public final void onInsert(JSONObject json, WebView webView, Object extra, Activity activity) {
        // The activity goes last, after the extra, which is the same argument order the view-based
        // adapter passes to sendWebViewEventWithExtra.
        bridge.sendWebViewEventWithExtra(EventNames.INSERT_WITH_EXTRA_EVENT, tag, json, webView, extra, activity);
    }

    @Override
    public final void onRead(JSONObject json, WebView webView, Activity activity) {
        bridge.sendWebViewEvent(EventNames.READ_EVENT, tag, json, webView, activity);
    }
}
