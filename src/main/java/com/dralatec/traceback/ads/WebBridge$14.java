/*
 * As a task, it hands the agent a prepared-listener wrapper keyed by a view through
 * replaceOnMediaPreparedListener. Each prepared event is then deferred to the stored listener on
 * the connector thread.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class WebBridge$14 extends SafeRunnable {
    WebBridge$14(WebBridge bridge, View agent, MediaPlayer.OnPreparedListener listener) {
        super();
        this.outer = bridge;
        this.view = agent;
        this.listener = listener;
    }

    private View view;
    final WebBridge outer;
    /**
     * It is package-visible so the nested wrapper's runnable can call it once the player reports
     * it is prepared.
     */
    final MediaPlayer.OnPreparedListener listener;

    @Override
    public final void safeRun() {
        this.outer.getAgent().replaceOnMediaPreparedListener(this.view, new WebBridge$14$5(this));
    }
}
