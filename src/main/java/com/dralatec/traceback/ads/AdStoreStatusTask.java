package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/** Records a connector's new state in the ad store. */
final class AdStoreStatusTask extends SafeRunnable {
    private final AdStore store;
    private final String key;
    private final AdEvents.ResultKind kind;

    AdStoreStatusTask(AdStore store, String key, AdEvents.ResultKind kind) {
        this.store = store;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final void safeRun() {
        store.setStatus(key, kind.name(), null);
    }
}
