/*
 * This prepared listener does no work of its own. It queues the stored listener's call onto the
 * connector thread.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class WebBridge$14$5 implements MediaPlayer.OnPreparedListener {
    WebBridge$14$5(WebBridge$14 outer2) {
        super();
        this.outer = outer2;
    }

    final WebBridge$14 outer;

    @Override
    public final void onPrepared(MediaPlayer state) {
        this.outer.outer.runOnConnectorThread(new WebBridge$14$5$5(this, state));
    }
}
