package com.dralatec.traceback.ads;

import android.view.View;

/** A view's click listener that hands each click to a listener, then to the listener it replaced. */
public final class ViewEvent implements View.OnClickListener {
    public interface ViewEventListener {
        void onViewEvent(ViewEvent event, View view);
    }

    private final ViewEventListener listener;
    View.OnClickListener original;

    ViewEvent(ViewEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onViewEvent(this, view);
        if (original != null) {
            original.onClick(view);
        }
    }
}
