/*
 * This completion listener does no work of its own: it only queues a call to the stored listener
 * onto the connector thread.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class WebBridge$12$1 implements MediaPlayer.OnCompletionListener {
    WebBridge$12$1(WebBridge$12 outer) {
        super();
        this.outer = outer;
    }

    final WebBridge$12 outer;

    @Override
    public final void onCompletion(MediaPlayer state) {
        this.outer.outer.runOnConnectorThread(new WebBridge$12$1$5(this, state));
    }
}
