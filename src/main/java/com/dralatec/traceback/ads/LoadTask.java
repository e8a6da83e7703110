package com.dralatec.traceback.ads;

import android.os.AsyncTask;

import com.dralatec.traceback.LogUtils;

/**
 * A task that runs a request in the background and reports the result to a {@linkplain Listener}.
 * If the queue is not ready yet, the load is retried once it is.
 */
/* package */final class LoadTask extends AsyncTask<Object, Object, Object> {

    /**
     * The launcher
     */
    /* package */ final TaskRunner runner;

    /**
     * Constructs a {@code LoadTask}.
     *
     * @param runner for launching this task
     */
    /* package */ LoadTask(TaskRunner runner) {
        this.runner = runner;
    }

    /**
     * Do the real work: obtain the response and deliver it.
     *
     * @param args
     *      <ul>
     *          <li>A {@linkplain Listener} instance.</li>
     *          <li>A {@linkplain TaskRunner.Supplier} instance that obtains the response.</li>
     *       </ul>
     *
     * @return Always null
     */
    @Override
    protected final Object doInBackground(Object... args) {
        Listener listener = (Listener) args[0];
        TaskRunner.Supplier supplier = (TaskRunner.Supplier) args[1];

        TaskQueue queue = runner.getQueue();
        if (!queue.isReady()) {
            queue.addCallback(new QueueCallback(this, listener, supplier));
            return null;
        }

        try {
            HttpResponse resp = supplier.get();

            if (resp != null) {

                String responseString = HttpClient.readBody(resp);
                LogUtils.LogDebug(TaskRunner.tag, decodeSlice(0, '\u8f57', 46).intern() + responseString);
                final HttpResponse responseFinal = resp;
                TaskExecutor.post(new DeliverRunnable(this, listener, responseFinal));
            } else {
                final HttpResponse errorFinal = resp;
                TaskExecutor.post(new ResultRunnable(this, errorFinal, listener));
            }


        } catch (Exception e) {
            listener.onFailure(null, decodeSlice(46, '\0', 30).intern() + e.getLocalizedMessage());
            return null;
        }


        return null;
    }


    /**
     * Encrypted string keys.
     */

    private static char[] keyTable;
    private static long key;

    static {
        initKs();
    }


    private static String decodeSlice(int offset, char saltChar, int length) {
        char[] chars = new char[length];
        for (int j = 0; (j < length); j++) {
            chars[j] = (char) ((keyTable[offset + j] ^ (key * j)) ^ saltChar);
        }
        return new String(chars);
    }

    /**
     * Initializes a basic key table and a primary key
     */
    private static void initKs() {
        key = -1330564495405034434L;
        keyTable = new char[]{};
    }

}
