/*
 * isFreshAsync posts this task to the store's handler thread, where safeRun computes isFresh for
 * the key and maxAge, then posts an IsFreshCallbackTask with the answer to TaskExecutor so the
 * listener receives it.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class IsFreshTask extends SafeRunnable {
    final KeevaStore.BooleanCallback callback;
    private KeevaStore store;
    private String key;
    private long maxAge;

    IsFreshTask(KeevaStore store, String key, long maxAge, KeevaStore.BooleanCallback callback) {
        this.store = store;
        this.key = key;
        this.maxAge = maxAge;
        this.callback = callback;
    }

    @Override // com.dralatec.traceback.SafeRunnable
    public final void safeRun() {
        TaskExecutor.post(new IsFreshCallbackTask(this, this.store.isFresh(this.key, this.maxAge)));
    }
}
