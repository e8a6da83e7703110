/*
 * This completion listener does nothing itself. It queues the stored listener's call onto the
 * connector thread.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class WebBridge$13$3 implements MediaPlayer.OnCompletionListener {
    WebBridge$13$3(WebBridge$13 outer) {
        super();
        this.outer = outer;
    }

    final WebBridge$13 outer;

    @Override
    public final void onCompletion(MediaPlayer state) {
        this.outer.outer.runOnConnectorThread(new WebBridge$13$3$2(this, state));
    }
}
