package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/** Records that a connector's entry was loaded (reload: after its load timed out) with its SDK version. */
final class AdStoreLoadedTask extends SafeRunnable {
    private final AdStore store;
    private final String key;
    private final AdEntry entry;
    private final boolean reload;

    AdStoreLoadedTask(AdStore store, String key, AdEntry entry, boolean reload) {
        this.store = store;
        this.key = key;
        this.entry = entry;
        this.reload = reload;
    }

    @Override
    public final void safeRun() {
        store.setStatus(key, AdEvents.ResultKind.LOADED.name(), entry.sdkVersion());
    }
}
