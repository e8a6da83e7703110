package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/** Shuts the ad store down. */
final class AdStoreShutdownTask extends SafeRunnable {
    private final AdStore store;

    AdStoreShutdownTask(AdStore store) {
        this.store = store;
    }

    @Override
    public final void safeRun() {
        store.shutdown();
    }
}
