/*
 * Delivers a resolved device id to the callback held by its parent UidTask; UidTask posts it to
 * the main looper, so onUidReady runs on the main thread.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class UidReadyNotifier extends SafeRunnable {
    private UidTask parent;
    private String uid;

    UidReadyNotifier(UidTask uidTask, String id) {
        parent = uidTask;
        uid = id;
    }

    @Override
    public final void safeRun() {
        parent.callback.onUidReady(uid);
    }
}
