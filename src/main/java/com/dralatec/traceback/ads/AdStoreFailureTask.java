package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/** Records a connector's failure in the ad store. */
final class AdStoreFailureTask extends SafeRunnable {
    private final AdStore store;
    private final String key;
    private final AdEvents.FailureKind kind;

    AdStoreFailureTask(AdStore store, String key, AdEvents.FailureKind kind) {
        this.store = store;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final void safeRun() {
        store.setStatus(key, AdEvents.ResultKind.FAILED.name(), kind.name());
    }
}
