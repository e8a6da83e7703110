/*
 * As a task, it hands the agent an info-listener wrapper for a MediaPlayer through
 * replaceOnMediaInfoListener. Each info event, with its what and extra codes, is then deferred to
 * the stored listener on the connector thread.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class WebBridge$16 extends SafeRunnable {
    WebBridge$16(WebBridge bridge, MediaPlayer agent, MediaPlayer.OnInfoListener listener) {
        super();
        this.outer = bridge;
        this.player = agent;
        this.listener = listener;
    }

   private MediaPlayer player;
   final WebBridge outer;
   /**
    * It is package-visible so the nested wrapper's runnable can call it with the saved codes.
    */
   final MediaPlayer.OnInfoListener listener;

    @Override
    public final void safeRun() {
        this.outer.getAgent().replaceOnMediaInfoListener(this.player, new WebBridge$16$4(this));
    }
}
