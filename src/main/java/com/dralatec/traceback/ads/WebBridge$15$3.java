/*
 * This prepared listener does nothing itself. It queues the stored listener's call onto the
 * connector thread.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class WebBridge$15$3 implements MediaPlayer.OnPreparedListener {
    WebBridge$15$3(WebBridge$15 outer) {
        super();
        this.outer = outer;
    }

    final WebBridge$15 outer;

    @Override
    public final void onPrepared(MediaPlayer state) {
        this.outer.outer.runOnConnectorThread(new WebBridge$15$3$1(this, state));
    }
}
