/*
 * Runs on the connector thread and delivers the saved player to the completion listener stored in
 * the player-keyed task.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class WebBridge$13$3$2 extends SafeRunnable {
    WebBridge$13$3$2(WebBridge$13$3 outer, MediaPlayer params) {
        super();
        this.outer = outer;
        this.player = params;
    }

    private WebBridge$13$3 outer;
    private MediaPlayer player;

    @Override
    public final void safeRun() {
        this.outer.outer.listener.onCompletion(this.player);
    }
}
