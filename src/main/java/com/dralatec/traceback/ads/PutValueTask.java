/*
 * putValueAsync queues this task on the store's handler thread, where safeRun writes the pair
 * through putValue and reports nothing back, so no caller learns when the write finished. It then
 * advances the store's shared static counters.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class PutValueTask extends SafeRunnable {
    private KeevaStore store;
    private String key;
    private String value;
    private Listeners.JsonListener listener;

    PutValueTask(KeevaStore store, String key, String value) {
        this.store = store;
        this.key = key;
        this.value = value;
        this.listener = null;
    }

    @Override // com.dralatec.traceback.SafeRunnable
    public final void safeRun() {
        this.store.putValue(this.key, this.value);
        int i = KeevaStore.sequenceIndex + 7;
        KeevaStore.sequence = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
}
