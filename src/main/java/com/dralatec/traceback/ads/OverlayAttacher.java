/*
 * Posted to the main looper by ViewTouchMonitor.attachOverlay, this adds the touch overlay to its
 * host and registers the layout listener there.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dralatec.traceback.SafeRunnable;

final class OverlayAttacher extends SafeRunnable {
    private RelativeLayout overlay;
    private ViewGroup      host;
    private View.OnLayoutChangeListener layoutListener;
    private ViewTouchMonitor owner;


    OverlayAttacher(ViewTouchMonitor owner, ViewGroup host, RelativeLayout overlay,
                    View.OnLayoutChangeListener listener) {

        this.owner = owner;
        this.host = host;
        this.overlay = overlay;
        this.layoutListener = listener;
    }


    @Override
    public final void safeRun() {
        // -1 is MATCH_PARENT for both sides, so the overlay covers the whole host.
        this.host.addView(this.overlay, new ViewGroup.LayoutParams(-1, -1));
        // Removing before adding leaves only one registration, even when the same listener
        // re-attaches from its own callback.
        this.host.removeOnLayoutChangeListener(this.layoutListener);
        this.host.addOnLayoutChangeListener(this.layoutListener);
    }
}
