/*
 * Runs on the connector thread and hands the saved view and the copied touch event to the listener
 * stored in the task two levels out.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class WebBridge$11$4$5 extends SafeRunnable {
    WebBridge$11$4$5(WebBridge$11$4 outer, View view, MotionEvent event) {
        super();
        this.outer = outer;
        this.view = view;
        this.event = event;
    }

    private WebBridge$11$4 outer;
    private View view;
    private MotionEvent event;

    @Override
    public final void safeRun() {
        // The listener's boolean result is discarded, because the framework was already told the
        // touch was not consumed.
        this.outer.outer.listener.onTouch(this.view, this.event);
    }
}
