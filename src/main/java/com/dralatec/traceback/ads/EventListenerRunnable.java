/*
 * Calls the wrapped seek listener on the connector thread with the seek event and player captured
 * when it was queued.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class EventListenerRunnable extends SafeRunnable {
  private SeekEvent seek;
  private MediaPlayer player;
  private EventListenerWrapper outer;
  EventListenerRunnable(EventListenerWrapper outer, SeekEvent seek, MediaPlayer player) {
    this.outer = outer;
    this.seek = seek;
    this.player = player;
  }

  @Override
  public void safeRun() {
    outer.listener.onSeek(seek, player);
  }
}
