/*
 * This touch listener, handed to the agent, defers each touch to the connector thread instead of
 * handling it.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

final class WebBridge$11$4 implements View.OnTouchListener {
    WebBridge$11$4(WebBridge$11 outer) {
        super();
        this.outer = outer;
    }

    final WebBridge$11 outer;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // obtain copies the event because the framework may recycle the passed one after onTouch
        // returns, before the queued runnable reads it.
        this.outer.outer.runOnConnectorThread(new WebBridge$11$4$5(this, view, MotionEvent.obtain(event)));
        // Returning false leaves the touch unconsumed, so the view's own handling still goes
        // ahead.
        return false;
    }
}
