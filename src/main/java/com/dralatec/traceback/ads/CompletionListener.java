/*
 * Registered as a failure listener during initialization, and each refresh call goes straight to
 * TracebackImpl.access$7100 on the owning instance.
 */
package com.dralatec.traceback.ads;

final class CompletionListener implements Refreshable {
    private InitTask parent;

    CompletionListener(InitTask initTask) {
        parent = initTask;
    }

    @Override
    public final void refresh() {
        TracebackImpl.access$7100(parent.outer);
    }
}
