/*
 * Delivers the map that QueryMapTask read: once TaskExecutor runs this task, safeRun hands that
 * map to the MapCallback kept on the outer task.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;

final class QueryMapCallbackTask extends SafeRunnable {
    private HashMap value;
    private QueryMapTask outer;

    QueryMapCallbackTask(QueryMapTask queryMapTask, HashMap value) {
        this.outer = queryMapTask;
        this.value = value;
    }

    @Override // com.dralatec.traceback.SafeRunnable
    public final void safeRun() {
        this.outer.callback.onMap(this.value);
    }
}
