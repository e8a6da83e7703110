package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/** A player's completion listener that hands the event to a listener, then to the listener it replaced. */
public final class StopEvent implements MediaPlayer.OnCompletionListener {
    public interface StopListener {
        void onStop(StopEvent event, MediaPlayer player);
    }

    private final StopListener listener;
    MediaPlayer.OnCompletionListener original;

    StopEvent(StopListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        listener.onStop(this, player);
        if (original != null) {
            original.onCompletion(player);
        }
    }
}
