/*
 * When run, it wraps itself in AdsController$7$2 and hands that to the delay scheduler with no
 * delay, after the work already due there.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class StartCompletionTask extends SafeRunnable
{
    final AdsController owner;
    final Runnable callback;

    StartCompletionTask(AdsController owner, Runnable callback)
    {
        super();
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void safeRun()
    {
        TaskExecutor.runDelayed(new AdsController$7$2(this));
    }
}
