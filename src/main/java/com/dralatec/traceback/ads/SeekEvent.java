package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/** A player's seek listener that hands the event to a listener, then to the listener it replaced. */
public final class SeekEvent implements MediaPlayer.OnSeekCompleteListener {
    public interface SeekListener {
        void onSeek(SeekEvent event, MediaPlayer player);
    }

    private final SeekListener listener;
    MediaPlayer.OnSeekCompleteListener original;

    SeekEvent(SeekListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSeekComplete(MediaPlayer player) {
        listener.onSeek(this, player);
        if (original != null) {
            original.onSeekComplete(player);
        }
    }
}
