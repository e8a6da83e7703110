package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

/** A view's touch listener that hands each touch to a handler, then to the listener it replaced. */
public final class TouchListenerWrapper implements View.OnTouchListener {
    public interface TouchHandler {
        boolean handleTouch(TouchListenerWrapper touchListener, View view, MotionEvent event);
    }

    private final TouchHandler handler;
    View.OnTouchListener original;

    TouchListenerWrapper(TouchHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return handler.handleTouch(this, view, event) || original != null && original.onTouch(view, event);
    }
}
