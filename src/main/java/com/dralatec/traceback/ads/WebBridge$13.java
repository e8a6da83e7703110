/*
 * Works like the view-keyed completion task, except that the agent receives the MediaPlayer
 * itself. The stored listener is only ever called later, from the connector thread.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class WebBridge$13 extends SafeRunnable {
    WebBridge$13(WebBridge bridge, MediaPlayer agent, MediaPlayer.OnCompletionListener listener) {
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
    final MediaPlayer.OnCompletionListener listener;

    @Override
    public final void safeRun() {
        this.outer.getAgent().replaceOnMediaCompletionListener(this.player, new WebBridge$13$3(this));
    }
}
