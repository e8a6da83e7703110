/*
 * Posts the callback-forwarding task onto the agent's connector handler, reached through three
 * owner links.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class AdsController$7$2$1 extends SafeRunnable
{
    final AdsController$7$2 owner;

    AdsController$7$2$1(AdsController$7$2 owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void safeRun()
    {
        owner.owner.owner.agent.getConnectorHandler().post(new AdsController$7$2$1$4(this));
    }
}
