/*
 * Runs on the connector thread and passes the saved player to the prepared listener stored in the
 * player-keyed task.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class WebBridge$15$3$1 extends SafeRunnable {
    WebBridge$15$3$1(WebBridge$15$3 outer, MediaPlayer params) {
        super();
        this.outer = outer;
        this.player = params;
    }

    private WebBridge$15$3 outer;
    private MediaPlayer player;

    @Override
    public final void safeRun() {
        this.outer.outer.listener.onPrepared(this.player);
    }
}
