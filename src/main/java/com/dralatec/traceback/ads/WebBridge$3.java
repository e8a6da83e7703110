/*
 * Turns the eight JSON listener callbacks for a web view shown inside a view into bridge events.
 * Each callback passes its JSON, web view and view to the bridge, plus the extra object where one
 * is given, under a fixed event name and the tag captured at construction. Callbacks without an
 * extra go through sendWebViewEvent, and those with one go through sendWebViewEventWithExtra.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

// Forwards web view callbacks attached to a view to the bridge, tagged with the given name.
final class WebBridge$3 implements Listeners.JsonListener<WebView, View> {
    private WebBridge bridge;
    /**
     * Set once in the constructor and sent unchanged with every event, so one instance serves
     * exactly one tagged source.
     */
    private String tag;

    WebBridge$3(WebBridge bridge, String tag) {
        this.bridge = bridge;
        this.tag = tag;
    }

    @Override
    public final void onCreate(JSONObject json, WebView webView, View view) {
        bridge.sendWebViewEvent(EventNames.CREATE_EVENT, tag, json, webView, view);
    }

    @Override
    public final void onDelete(JSONObject json, WebView webView, View view) {
        bridge.sendWebViewEvent(EventNames.DELETE_EVENT, tag, json, webView, view);
    }

    @Override
    public final void onUpdate(JSONObject json, WebView webView, Object extra, View view) {
        // The extra object travels as its own argument, placed between the web view and the view,
        // rather than being merged into the JSON.
        bridge.sendWebViewEventWithExtra(EventNames.UPDATE_WITH_EXTRA_EVENT, tag, json, webView, extra, view);
    }

    @Override
    public final void onRead(JSONObject json, WebView webView, Object extra, View view) {
        bridge.sendWebViewEventWithExtra(EventNames.UPDATE_WITH_EXTRA_EVENT, tag, json, webView, extra, view);
    }

    @Override
    public final void onInsert(JSONObject json, WebView webView, View view) {
        bridge.sendWebViewEvent(EventNames.INSERT_EVENT, tag, json, webView, view);
    }

    @Override
    public final void onUpdate(JSONObject json, WebView webView, View view) {
        bridge.sendWebViewEvent(EventNames.UPDATE_EVENT, tag, json, webView, view);
    }

    @Override
    public final void onInsert(JSONObject json, WebView webView, Object extra, View view) {
        bridge.sendWebViewEventWithExtra(EventNames.INSERT_WITH_EXTRA_EVENT, tag, json, webView, extra, view);
    }

    @Override
    public final void onRead(JSONObject json, WebView webView, View view) {
        bridge.sendWebViewEvent(EventNames.READ_EVENT, tag, json, webView, view);
    }
}
