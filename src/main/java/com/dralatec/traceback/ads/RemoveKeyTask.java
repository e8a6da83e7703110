/*
 * removeKeyAsync queues this task, and safeRun deletes the key through removeKey on the store's
 * handler thread, after anything posted before it, with no callback. It then advances the store's
 * shared static counters.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class RemoveKeyTask extends SafeRunnable {
    private KeevaStore store;
    private String key;
    private Listeners.JsonListener listener;

    RemoveKeyTask(KeevaStore store, String key) {
        this.store = store;
        this.key = key;
        this.listener = null;
    }

    @Override // com.dralatec.traceback.SafeRunnable
    public final void safeRun() {
        this.store.removeKey(this.key);
        int i = KeevaStore.sequenceIndex + 7;
        KeevaStore.sequence = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
}
