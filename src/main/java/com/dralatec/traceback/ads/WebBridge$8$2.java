/*
 * Acts as the replacement click listener: it does not handle a click itself but reschedules it
 * onto the connector thread for the original listener.
 */
package com.dralatec.traceback.ads;

import android.view.View;

final class WebBridge$8$2 implements View.OnClickListener {
    final WebBridge$8 task;

    WebBridge$8$2(WebBridge$8 task) {
        this.task = task;
    }

    @Override
    public final void onClick(View view) {
        task.bridge.runOnConnectorThread(new WebBridge$8$2$1(this, view));
    }
}
