package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/** A player's info listener that hands each info to a listener, then to the listener it replaced. */
public final class InfoEvent implements MediaPlayer.OnInfoListener {
    public interface InfoListener {
        boolean onInfo(InfoEvent event, MediaPlayer player, int what, int extra);
    }

    private final InfoListener listener;
    MediaPlayer.OnInfoListener original;

    InfoEvent(InfoListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInfo(MediaPlayer player, int what, int extra) {
        return listener.onInfo(this, player, what, extra) || original != null && original.onInfo(player, what, extra);
    }
}
