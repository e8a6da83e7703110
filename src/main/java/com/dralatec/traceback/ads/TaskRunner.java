package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.dralatec.traceback.LogUtils;

import org.json.JSONObject;

/**
 * Runs HTTP requests in the background through a {@linkplain TaskQueue}.
 */
public final class TaskRunner {

    private Context context;

    /**
     * The underlying {@linkplain TaskQueue}.
     */
    /* package */ TaskQueue queue;

    /**
     * Set by {@link #start()}; once set, no further loads are run.
     */
    private boolean started = false;

    /**
     * Constructs an {@code TaskRunner}.
     *
     * @param context the application's context
     */
    public TaskRunner(Context context) {
        this.context = context.getApplicationContext();
        this.queue = new TaskQueue(context.getApplicationContext());
    }

    /**
     * @return The underlying queue
     */
    public final TaskQueue getQueue() {
        return queue;
    }

    public final void start() {
        queue.shutdown();
        started = true;
    }

    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    public final void load(final String url, final JSONObject params, final Listener listener) {
        if (TextUtils.isEmpty(url)) {
            LogUtils.LogError(tag, decode("").intern());
            return;
        }

        loadWith(listener, new Supplier() {
            @Override
            public final HttpResponse get() {
                return HttpClient.request(params, url);
            }
        });
    }

    /**
     * Load the URL, unless {@link #start()} has already been called.
     *
     * @param listener to notify of the result
     * @param supplier for obtaining the response
     */
    /* package */
    final void loadWith(Listener listener, Supplier supplier) {
        if (started) {
            LogUtils.LogError(tag, decode("").intern());
            return;
        }
        ClassNameUtils.execute(new LoadTask(this), listener, supplier);
    }

    /**
     * A simple callback used to obtain the response of a request.
     */
    /* package */
    interface Supplier {

        /**
         * @return The response, or null
         */
        HttpResponse get();
    }

    /**
     * Encrypted string keys and logging tag.
     */

    private static long key;
    /* package */ static String tag;
    static int index = 1;
    static int sequence;

    static {
        initKey();
        tag = decode("").intern();
        int step = sequence + 37;
        index = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    private static String decode(/* @Nullable */ String encoded) {

        char[] input;
        if (encoded != null) {
            int step = index + 31;
            sequence = step % 128;
            if (step % 2 == 0) {
                input = encoded.toCharArray();
            } else {
                input = encoded.toCharArray();
                throw null;
            }
        } else {
            input = null;
        }

        char[] chars = input;

        chars = BitShuffle.permute(key, chars);

        sequence = (index + 7) % 128;
        if ((index + 85) % 2 == 0) {
            for (int i = 4; !(i >= chars.length); i++) {
                sequence = (index + 85) % 128;
                chars[i] = (char) ((chars[i] ^ chars[i % 4]) ^ ((i - 4) * key));
            }
        } else {
            for (int i = 4; i < chars.length; i += 69) {
                sequence = (index + 85) % 128;
                chars[i] = (char) ((chars[i] | chars[i % 4]) % ((i >>> 4) | key));
            }
        }
        return new String(chars, 4, chars.length - 4);
    }

    /* package */
    static void initKey() {
        key = 3114855867095968875L;
    }
}
