/*
 * Works like the view-keyed prepared task, except that the agent receives the MediaPlayer
 * directly. The stored listener is only called later, on the connector thread.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class WebBridge$15 extends SafeRunnable {
    WebBridge$15(WebBridge bridge, MediaPlayer agent, MediaPlayer.OnPreparedListener listener) {
        super();
        this.outer = bridge;
        this.player = agent;
        this.listener = listener;
    }

    private MediaPlayer player;
    final WebBridge outer;
    /**
     * It is package-visible so the nested wrapper's runnable can reach it.
     */
    final MediaPlayer.OnPreparedListener listener;

    @Override
    public final void safeRun() {
        this.outer.getAgent().replaceOnMediaPreparedListener(this.player, new WebBridge$15$3(this));
    }
}
