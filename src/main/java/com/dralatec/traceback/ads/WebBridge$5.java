/*
 * Wraps a delegate event. Its onEvent copies over the broadcast receiver and then queues the
 * delegate's own onEvent on the connector handler.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEvent;

import org.json.JSONObject;

// Re-posts a local event to the agent's connector thread.
final class WebBridge$5 extends LocalEvent {
    private WebBridge bridge;
    final LocalEvent delegate;

    WebBridge$5(WebBridge bridge, LocalEvent delegate) {
        this.bridge = bridge;
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(JSONObject json, Object... args) {
        // This runs first, on the caller's thread, so the receiver is already set before the
        // queued call runs.
        delegate.setBroadcastReceiver(getBroadcastReceiver());
        bridge.getAgent().getConnectorHandler().post(new WebBridge$5$2(this, json, args));
    }
}
