package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/** A player's prepared listener that hands the event to a handler, then to the listener it replaced. */
public final class PreparedListenerWrapper implements MediaPlayer.OnPreparedListener {
    public interface PreparedHandler {
        void handlePrepared(PreparedListenerWrapper wrapper, MediaPlayer player);
    }

    private final PreparedHandler handler;
    MediaPlayer.OnPreparedListener original;

    PreparedListenerWrapper(PreparedHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        handler.handlePrepared(this, player);
        if (original != null) {
            original.onPrepared(player);
        }
    }
}
