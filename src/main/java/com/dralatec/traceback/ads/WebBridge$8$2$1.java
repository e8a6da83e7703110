/*
 * Runs on the connector thread to deliver a captured click to the original listener kept by the
 * task that replaced the view's listener.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class WebBridge$8$2$1 extends SafeRunnable {
    private WebBridge$8$2 clickListener;
    private View view;

    WebBridge$8$2$1(WebBridge$8$2 clickListener, View view) {
        this.clickListener = clickListener;
        this.view = view;
    }

    @Override
    public final void safeRun() {
        clickListener.task.listener.onClick(view);
    }
}
