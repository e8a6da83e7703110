/*
 * Hands the start-completion task's callback to TaskExecutor.runMain; this is the last step of the
 * chain begun by AdsController$7$2.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class AdsController$7$2$1$4 extends SafeRunnable
{
    /**
     * Only used to reach the callback through two owner links.
     */
    private AdsController$7$2$1 outer;

    AdsController$7$2$1$4(AdsController$7$2$1 outer)
    {
        super();
        this.outer = outer;
    }

    @Override
    public final void safeRun()
    {
        TaskExecutor.runMain(outer.owner.owner.callback);
    }
}
