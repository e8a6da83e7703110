/*
 * getValueAsync posts this task to the store's handler thread, where safeRun reads the key through
 * getValue and then posts a GetValueCallbackTask carrying the result to TaskExecutor.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class GetValueTask extends SafeRunnable {
    /**
     * Package-visible so that GetValueCallbackTask can reach it through its outer reference.
     */
    final KeevaStore.StringCallback callback;
    private KeevaStore store;
    private String key;

    GetValueTask(KeevaStore store, String key, KeevaStore.StringCallback callback) {
        this.store = store;
        this.key = key;
        this.callback = callback;
    }

    @Override // com.dralatec.traceback.SafeRunnable
    public final void safeRun() {
        TaskExecutor.post(new GetValueCallbackTask(this, this.store.getValue(this.key)));
    }
}
