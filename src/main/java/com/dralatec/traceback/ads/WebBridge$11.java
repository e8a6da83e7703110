/*
 * As a task, it gives the bridge's agent a touch-listener wrapper for a view through
 * replaceOnTouchListener. The wrapper later replays each touch to the stored listener on the
 * connector thread.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class WebBridge$11 extends SafeRunnable {
    WebBridge$11(WebBridge bridge, View view, View.OnTouchListener listener) {
        super();
        this.outer = bridge;
        this.view = view;
        this.listener = listener;
    }

    private View view;
    final WebBridge outer;
    /**
     * It is package-visible so the wrapper's runnable can reach it through this object when the
     * touch is replayed.
     */
    final View.OnTouchListener listener;

    @Override
    public final void safeRun() {
        this.outer.getAgent().replaceOnTouchListener(this.view, new WebBridge$11$4(this));
    }
}
