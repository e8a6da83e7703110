/*
 * queryMapAsync posts this task to the handler thread, where safeRun runs queryMap with the stored
 * expression and then posts a QueryMapCallbackTask carrying the result to TaskExecutor.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class QueryMapTask extends SafeRunnable {
    /**
     * Package-visible so that QueryMapCallbackTask can call it through its outer reference.
     */
    final KeevaStore.MapCallback callback;
    private KeevaStore store;
    private String key;

    QueryMapTask(KeevaStore store, String key, KeevaStore.MapCallback callback) {
        this.store = store;
        this.key = key;
        this.callback = callback;
    }

    @Override // com.dralatec.traceback.SafeRunnable
    public final void safeRun() {
        TaskExecutor.post(new QueryMapCallbackTask(this, this.store.queryMap(this.key)));
    }
}
