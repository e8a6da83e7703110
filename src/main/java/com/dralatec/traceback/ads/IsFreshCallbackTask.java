/*
 * Carries the answer IsFreshTask computed and, once TaskExecutor runs it, passes that answer to
 * the outer task's BooleanCallback.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class IsFreshCallbackTask extends SafeRunnable {
    private boolean value;
    private IsFreshTask outer;

    IsFreshCallbackTask(IsFreshTask isFreshTask, boolean value) {
        this.outer = isFreshTask;
        this.value = value;
    }

    @Override // com.dralatec.traceback.SafeRunnable
    public final void safeRun() {
        this.outer.callback.onResult(this.value);
    }
}
