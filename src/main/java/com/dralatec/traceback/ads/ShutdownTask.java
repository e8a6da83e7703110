/*
 * Runs as a SafeRunnable and only calls shutdown on the stored connector; the controller reference
 * is kept but not read.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ShutdownTask extends SafeRunnable {
    private AdsController owner;
    private Connector worker;

    ShutdownTask(AdsController controller, Connector connector) {
        owner = controller;
        worker = connector;
    }

    @Override
    public final void safeRun() {
        worker.shutdown();
    }
}
