/*
 * Runs on the connector thread and calls the stored info listener with the saved player and the
 * two integer codes exactly as they arrived.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class WebBridge$16$4$3 extends SafeRunnable {
    WebBridge$16$4$3(WebBridge$16$4 outer, MediaPlayer params, int param, int param2) {
        super();
        this.outer = outer;
        this.player = params;
        this.what = param;
        this.extra = param2;
    }

    private WebBridge$16$4 outer;
    private MediaPlayer player;
    private int what;
    private int extra;

    @Override
    public final void safeRun() {
        // The listener's boolean result is dropped, because the framework already received false
        // when the event arrived.
        this.outer.outer.listener.onInfo(this.player, this.what, this.extra);
    }
}
