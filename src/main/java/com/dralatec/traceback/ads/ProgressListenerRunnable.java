/*
 * Calls the wrapped info listener on the connector thread with the event, player and two int
 * values captured when it was queued.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class ProgressListenerRunnable extends SafeRunnable {
  private int what;
  private int extra;
  private MediaPlayer player;
  private InfoEvent info;
  private ProgressListenerWrapper outer;
  ProgressListenerRunnable(ProgressListenerWrapper outer, InfoEvent info, MediaPlayer player, int what, int extra) {
    this.outer = outer;
    this.info = info;
    this.player = player;
    this.what = what;
    this.extra = extra;
  }

  @Override
  public void safeRun() {
    // The listener's boolean result is discarded here, because ProgressListenerWrapper has already
    // returned false.
    outer.listener.onInfo(info, player, what, extra);
  }
}
