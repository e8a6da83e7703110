/*
 * Calls the wrapped prepared handler on the connector thread with the wrapper and player captured
 * when the prepared event was queued.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class PlayerListenerRunnable extends SafeRunnable {
  private MediaPlayer player;
  private PreparedListenerWrapper wrapper;
  private PlayerListenerWrapper outer;
  PlayerListenerRunnable(PlayerListenerWrapper outer, PreparedListenerWrapper wrapper, MediaPlayer player) {
    this.outer = outer;
    this.wrapper = wrapper;
    this.player = player;
  }

  @Override
  public void safeRun() {
    outer.handler.handlePrepared(wrapper, player);
  }
}
