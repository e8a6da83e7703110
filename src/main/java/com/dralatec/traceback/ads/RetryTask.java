/*
 * Delayed task that re-sends the settings request through the owning handler's manager, reusing
 * the same context and state.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class RetryTask extends SafeRunnable {
    private SyncResponseHandler owner;

    RetryTask(SyncResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void safeRun() {
        this.owner.manager.sendRequest(this.owner.context, this.owner.state);
    }
}
