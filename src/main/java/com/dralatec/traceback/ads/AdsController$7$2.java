/*
 * Starts a chain: main executor, then connector handler, then main executor again with the
 * start-completion callback.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class AdsController$7$2 extends SafeRunnable
{
    final StartCompletionTask owner;

    AdsController$7$2(StartCompletionTask owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void safeRun()
    {
        TaskExecutor.runMain(new AdsController$7$2$1(this));
    }
}
