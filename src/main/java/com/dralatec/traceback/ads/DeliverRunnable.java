package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
     * Used to deliver a response to the listener.
     */
    /* package */final class DeliverRunnable extends SafeRunnable {

        private LoadTask task;
        private Listener listener;
        private HttpResponse response;

        /* package */ DeliverRunnable(LoadTask task, Listener listener, HttpResponse response) {
            this.task = task;
            this.listener = listener;
            this.response = response;
        }

        /**
         * Notify listener about the response.
         */
        @Override
        public final void safeRun() throws Exception {
            listener.onSuccess(response);
        }
    }
