package com.dralatec.traceback.ads;

/**
 * A callback used to retry a load once the queue is ready.
 */
/* package */final class QueueCallback implements Callback3 {

    private LoadTask task;
    private Listener listener;
    private TaskRunner.Supplier supplier;

    /* package */ QueueCallback(LoadTask task, Listener listener, TaskRunner.Supplier supplier) {
        this.task = task;
        this.listener = listener;
        this.supplier = supplier;
    }

    /**
     * Dequeue this task and proceed with load.
     */
    @Override
    public final void onReady() {
        task.runner.getQueue().removeCallback(this);
        task.runner.loadWith(listener, supplier);
    }
}
