/*
 * Runs on the connector thread and delivers the saved player to the completion listener stored in
 * the view-keyed task.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class WebBridge$12$1$5 extends SafeRunnable {
    WebBridge$12$1$5(WebBridge$12$1 outer, MediaPlayer params) {
        super();
        this.outer = outer;
        this.player = params;
    }

    private WebBridge$12$1 outer;
    private MediaPlayer player;

    @Override
    public final void safeRun() {
        this.outer.outer.listener.onCompletion(this.player);
    }
}
