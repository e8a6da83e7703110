/*
 * Works like the Activity-typed relay, but the third type argument is a View, so the same eight
 * callbacks carry a view as their context. Each callback calls the delegate inline, then builds a
 * new forwarder from the bridge and queues the handler's call on the connector thread with
 * identical arguments. The extra Object in the four-argument overloads is passed through
 * unchanged.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

// Passes each callback to the delegate, then relays it to the handler on the connector thread.
final class WebBridge$2 implements Listeners.JsonListener<WebView, View> {
    /**
     * The references are stored exactly as given. A null delegate or bridge only fails once a
     * callback arrives.
     */
    WebBridge$2(WebBridge bridge, Listeners.JsonListener<WebView, View> delegate, Listeners.JsonListener<WebView, View> handler) {
        super();
        this.bridge = bridge;
        this.delegate = delegate;
        this.handler = handler;
    }

    private WebBridge bridge;
    /**
     * It is only ever reached through a queued runnable, so it runs on the connector thread after
     * the delegate has finished.
     */
    private Listeners.JsonListener<WebView, View> handler;
    /**
     * It is called inline first. If it throws, the exception reaches the caller and no runnable is
     * queued for that event.
     */
    private Listeners.JsonListener<WebView, View> delegate;

    @Override
    public final void onRead(JSONObject data, WebView view, View context) {
        this.delegate.onRead(data, view, context);
        // A new forwarder is made for each callback and captured by the runnable together with the
        // received arguments.
        WebBridge.ReadForwarder forwarder = this.bridge.new ReadForwarder<>((byte) 0);
        // The handler is copied to a local, so the runnable keeps the reference held at this
        // moment.
        Listeners.JsonListener<WebView, View> target = this.handler;
        // The JSONObject is shared, not copied, so the handler sees any change the delegate made
        // to it.
        this.bridge.runOnConnectorThread(new WebBridge$ReadForwarder$5(forwarder, target, data, view, context));
    }

    @Override
    public final void onCreate(JSONObject data, WebView view, View context) {
        this.delegate.onCreate(data, view, context);
        WebBridge.CreateForwarder forwarder = this.bridge.new CreateForwarder<>((byte) 0);
        Listeners.JsonListener<WebView, View> target = this.handler;
        this.bridge.runOnConnectorThread(new WebBridge$CreateForwarder$1(forwarder, target, data, view, context));
    }

    @Override
    public final void onInsert(JSONObject data, WebView view, Object param, View context) {
        this.delegate.onInsert(data, view, param, context);
        WebBridge.InsertWithExtraForwarder forwarder = this.bridge.new InsertWithExtraForwarder<>((byte) 0);
        Listeners.JsonListener<WebView, View> target = this.handler;
        // The extra argument is queued as is, next to the view and the context view.
        this.bridge.runOnConnectorThread(new WebBridge$InsertWithExtraForwarder$4(forwarder, target, data, view, param, context));
    }

    @Override
    public final void onUpdate(JSONObject data, WebView view, Object param, View context) {
        this.delegate.onUpdate(data, view, param, context);
        WebBridge.CreateWithExtraForwarder forwarder = this.bridge.new CreateWithExtraForwarder<>((byte) 0);
        Listeners.JsonListener<WebView, View> target = this.handler;
        this.bridge.runOnConnectorThread(new WebBridge$CreateWithExtraForwarder$3(forwarder, target, data, view, param, context));
    }

    @Override
    public final void onUpdate(JSONObject data, WebView view, View context) {
        this.delegate.onUpdate(data, view, context);
        WebBridge.UpdateForwarder forwarder = this.bridge.new UpdateForwarder<>((byte) 0);
        Listeners.JsonListener<WebView, View> target = this.handler;
        this.bridge.runOnConnectorThread(new WebBridge$UpdateForwarder$5(forwarder, target, data, view, context));
    }

    @Override
    public final void onInsert(JSONObject data, WebView view, View context) {
        this.delegate.onInsert(data, view, context);
        WebBridge.InsertForwarder forwarder = this.bridge.new InsertForwarder<>((byte) 0);
        Listeners.JsonListener<WebView, View> target = this.handler;
        this.bridge.runOnConnectorThread(new WebBridge$InsertForwarder$1(forwarder, target, data, view, context));
    }

    @Override
    public final void onRead(JSONObject data, WebView view, Object param, View context) {
        this.delegate.onRead(data, view, param, context);
        WebBridge.ReadWithExtraForwarder forwarder = this.bridge.new ReadWithExtraForwarder<>((byte) 0);
        Listeners.JsonListener<WebView, View> target = this.handler;
        this.bridge.runOnConnectorThread(new WebBridge$ReadWithExtraForwarder$3(forwarder, target, data, view, param, context));
    }

    @Override
    public final void onDelete(JSONObject data, WebView view, View context) {
        this.delegate.onDelete(data, view, context);
        WebBridge.DeleteForwarder forwarder = this.bridge.new DeleteForwarder<>((byte) 0);
        Listeners.JsonListener<WebView, View> target = this.handler;
        this.bridge.runOnConnectorThread(new WebBridge$DeleteForwarder$4(forwarder, target, data, view, context));
    }
}
