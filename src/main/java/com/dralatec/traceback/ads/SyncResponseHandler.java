/*
 * Handles the reply to a settings request sent by sendRequest and schedules the next one. A 2xx
 * reply is saved to the local store and applied through setJson, then the deferred tasks are
 * flushed and a refresh is scheduled after getExpiryMs. Any other status goes to onFailure, as can
 * a null response, and it retries after getTimeout unless the status is 403. Retries run RetryTask
 * through TaskExecutor, and only while the manager still has a handler.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.LogUtils;

import org.json.JSONObject;

final class SyncResponseHandler implements Listener {
    private static int[] cipherKey = {};

    /**
     * Kept so that RetryTask can resend with the same manager, context and state.
     */
    final SyncManager.DefaultSyncManager manager;
    final Context context;
    final SettingsState state;

    SyncResponseHandler(SyncManager.DefaultSyncManager manager, Context context, SettingsState state) {
        this.manager = manager;
        this.context = context;
        this.state = state;
    }

    @Override
    public final void onSuccess(HttpResponse response) {
        try {
            int statusCode = response.getStatus().getCode();
            String statusMessage = response.getStatus().getReason();
            // bail on non-2xx status
            if (statusCode < 200 || statusCode > 299) {
                // For example, 204 passes on, while 304 or 500 is handed to onFailure with its
                // reason.
                this.onFailure(response, statusMessage);
                return;
            }

            JSONObject payload = response.getBody();

            // A true flag in the reply turns on debug logging globally; if it is absent or false,
            // logging is left as it was.
            if (payload.optBoolean(decode(new int[]{}, 3).intern())) {
                LogUtils.logDebug = true;
            }
            LogUtils.LogDebug(decode(new int[]{}, 19).intern(),
                    decode(new int[]{}, 29).intern(),
                    payload);

            // A deep copy, so removing the flag for storage leaves the payload applied below
            // untouched.
            JSONObject copy = JsonUtils.deepCopy(payload);
            copy.remove(decode(new int[]{}, 3).intern());
            manager.localStore.putValueWithTimeAsync(decode(new int[]{}, 13).intern(), copy.toString());

            // Entries added from here on go only into the applied settings, not into the stored
            // copy.
            payload.put(decode(new int[]{}, 2).intern(), ClassNameUtils.getClassName());
            payload.put(decode(new int[]{}, 2).intern(), ClassNameUtils.getSimpleName());
            SyncManager.DefaultSyncManager.addHalfDuration(payload, response.getDuration());
            manager.setJson(payload);
        } catch (Exception e) {
            // Any failure is reported, and the method still goes on to flush and reschedule.
            ErrorReporter.report(decode(new int[]{}, 19).intern(),
                    decode(new int[]{}, 32).intern(), e, false);
        }

        // Runs even when applying the reply failed, so deferred tasks are not left waiting.
        manager.flushTasks();

        // Schedules the periodic refresh, 43,200,000 ms by default.
        scheduleRetry(manager.getExpiryMs());
    }

    @Override
    public final void onFailure(HttpResponse response, String reason) {
        // -1 stands for a missing response.
        int status = (response == null) ? -1 : response.getStatus()
                .getCode();

        String details = decode(new int[]{}, 34).intern() + status;
        LogUtils.LogError(decode(new int[]{}, 19).intern(), details);
        // no retry on 403
        if (status != 403)
            scheduleRetry(manager.getTimeout());
    }

    private void scheduleRetry(int interval) {
        // Locks the same monitor that shutdown holds while it drops the handler, so a retry is
        // either scheduled before shutdown or not at all.
        synchronized (manager) {
            if (null != manager.handler) {
                TaskExecutor.submitDelayed(
                        new RetryTask(SyncResponseHandler.this), interval);
            }
        }
    }

    /**
     * Splits each pair of ints into four 16-bit chars, decrypts them as one block with a clone of
     * cipherKey, and joins the blocks; length trims the result. data must hold an even number of
     * ints.
     */
    private static String decode(int[] data, int length) {
        char[] block = new char[4];
        char[] result = new char[data.length << 1];
        int[] key = (int[]) cipherKey.clone();
        for (int i = 0; i < data.length; i += 2) {
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            int next = i + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            StringCipher.decrypt(block, key, false);
            int pos = i << 1;
            result[pos] = block[0];
            result[pos + 1] = block[1];
            result[pos + 2] = block[2];
            result[pos + 3] = block[3];
        }
        return new String(result, 0, length);
    }
}
