/*
 * Runs on the main looper as the first pass of a bounded polling loop. Each pass posts a listener
 * hook, reports the current attribution and counts itself under the class lock. The later passes
 * are handed to AttributionFetcher$5.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

final class AttributionFetcher$1 extends SafeRunnable {
    private AttributionFetcher owner;
    private AttributionCallback callback;

    AttributionFetcher$1(AttributionFetcher fetcher, AttributionCallback attributionCallback) {
        super();
        owner = fetcher;
        callback = attributionCallback;
    }

    // Hooks the tracker's listener, reports the attribution and runs again every five seconds, five runs at most
    @Override
    public final void safeRun() {
        try {
            // The no-argument Handler binds to the calling thread's looper, which is the main one
            // here because load posts this pass there.
            new Handler().post(new AttributionFetcher$3(owner, callback));
            owner.reportAttribution(callback);
            synchronized (AttributionFetcher.class) {
                owner.failureCount++;
                if (owner.retryEnabled && owner.failureCount < 5) {
                    new Handler(Looper.getMainLooper()).postDelayed(new AttributionFetcher$5(owner, callback), 5000L);
                }
            }
            return;
        } catch (Throwable e) {
            synchronized (AttributionFetcher.class) {
                // Turning retries off after a failure means this fetcher schedules no further
                // pass.
                owner.retryEnabled = false;
            }
            return;
        }
    }
}
