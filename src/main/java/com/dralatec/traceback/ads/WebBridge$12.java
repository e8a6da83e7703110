/*
 * As a task, it hands the agent a completion-listener wrapper keyed by a view through
 * replaceOnMediaCompletionListener. Each completion the wrapper sees is deferred to the stored
 * listener on the connector thread.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class WebBridge$12 extends SafeRunnable {
    WebBridge$12(WebBridge bridge, View view, MediaPlayer.OnCompletionListener listener) {
        super();
        this.outer = bridge;
        this.view = view;
        this.listener = listener;
    }

    private View view;
    final WebBridge outer;
    /**
     * It is package-visible so the nested wrapper's runnable can call it after the completion
     * event arrives.
     */
    final MediaPlayer.OnCompletionListener listener;

    @Override
    public final void safeRun() {
        this.outer.getAgent().replaceOnMediaCompletionListener(this.view, new WebBridge$12$1(this));
    }
}
