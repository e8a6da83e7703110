package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

// Replaces the view's click listener with one that forwards clicks on the connector thread.
final class WebBridge$8 extends SafeRunnable {
    final WebBridge bridge;
    private View view;
    final View.OnClickListener listener;

    WebBridge$8(WebBridge bridge, View view, View.OnClickListener listener) {
        this.bridge = bridge;
        this.view = view;
        this.listener = listener;
    }

    /**
     * The listener is replaced only when this task runs, not at construction. The original
     * listener is kept and is called later from the connector thread.
     */
    @Override
    public final void safeRun() {
        bridge.getAgent().replaceOnClickListener(view, new WebBridge$8$2(this));
    }
}
