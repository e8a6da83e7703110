/*
 * This info listener queues each info event, along with its two codes, onto the connector thread.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class WebBridge$16$4 implements MediaPlayer.OnInfoListener {
    WebBridge$16$4(WebBridge$16 outer) {
        super();
        this.outer = outer;
    }

    final WebBridge$16 outer;

    @Override
    public final boolean onInfo(MediaPlayer state, int params, int type) {
        this.outer.outer.runOnConnectorThread(new WebBridge$16$4$3(this, state, params, type));
        // It returns false at once, so the player is told the info was not handled, whatever the
        // stored listener later returns.
        return false;
    }
}
