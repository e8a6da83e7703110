/*
 * Tracks whether one activity of this app stays on top and tells a listener when it does and when
 * it stops. The constructor looks up the activity manager, records the app's package name and
 * starts its own handler thread, whose looper backs the handler used for polling. start posts
 * pollTask, which calls the subclass's scan and reposts itself every 50 ms while the running flag
 * is set; stop clears the flag and drops queued posts. Each top activity reported to
 * onComponentChanged is timed against a delay from SyncManager, and the outcome is handed to the
 * listener through TaskExecutor.
 */
package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

/**
 * Base class for foreground monitors. Once started with {@link #start}, {@link #scan} is polled
 * every 50 ms on a dedicated thread. Subclasses report the current top activity through
 * {@link #onComponentChanged}; the listener is told when the monitored activity has stayed on top
 * long enough, and again when it leaves. Polling ends with {@link #stop}.
 */

public abstract class ForegroundMonitor {
    /**
     * Subtracted from every char on decodeString's per-char path; set once in the static
     * initializer.
     */
    private static int xorKey;

    private static int seedA;
    private static int seedB;

    public ForegroundMonitor(Context context, ForegroundListener listener)
    {
        // The service name comes from decodeString and the result is cast to ActivityManager, so
        // the name must resolve to that service.
        activityManager = (ActivityManager) context.getSystemService(decodeString(false, 271, 8, "", 4).intern());
        packageName = context.getPackageName();
        this.listener = listener;
        // The thread is started here, and stop only removes callbacks, so the thread outlives stop
        // and a later start reuses the same handler.
        thread = new HandlerThread(decodeString(true, 238, 11, "", 9).intern());
        thread.start();
        looper = thread.getLooper();
        handler = new Handler(looper);
    }

    protected final void onComponentChanged(ComponentName topActivity)
    {
        // Entered only before foreground is reached and when the top activity's class name matches
        // the decoded target, ignoring case; a null top activity never matches.
        if (!foreground && (topActivity == null ? false : decodeString(false, 261, 66, "", 65).intern().equalsIgnoreCase(topActivity.getClassName()))) {
            // A startTime of 0 means no match is being timed, so only the first matching report in
            // a run stamps the clock.
            if (startTime == 0) {
                int a = seedB + 13;
                seedA = a % 128;
                if (a % 2 != 0) {
                    startTime = System.currentTimeMillis();
                    try {
                        int i = 26 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    startTime = System.currentTimeMillis();
                }
            }
            // The monitored activity has stayed on top long enough.
            if (System.currentTimeMillis() - startTime >= SyncManager.getInstance().getRequestCount()) {
                int a2 = seedB + 93;
                seedA = a2 % 128;
                int t = a2 % 2;
                // Example: with a delay of 2000 and a first match at 10000, a report at 11000
                // waits, while one at 12050 sets the flag; later matching reports then take the
                // foreground branch below and fire nothing.
                foreground = true;
                if (listener != null) {
                    // The listener is called through TaskExecutor.execute instead of directly on
                    // the polling thread.
                    TaskExecutor.execute(new Runnable() {
                        @Override
                        public final void run() {
                            listener.onForeground();
                        }
                    });
                    int a3 = seedB + 65;
                    seedA = a3 % 128;
                    int t2 = a3 % 2;
                }
            }
            // Returning here skips the reset below, so the timer keeps running across consecutive
            // matching polls.
            return;
        }
        if (foreground) {
            boolean isMonitoredComponent;
            if (topActivity == null) {
                isMonitoredComponent = false;
            } else {
                isMonitoredComponent = decodeString(false, 261, 66, "", 65).intern().equalsIgnoreCase(topActivity.getClassName());
                int a4 = seedA + 79;
                seedB = a4 % 128;
                int t3 = a4 % 2;
            }
            // Leaving the monitored activity clears both the timer and the flag, so the next match
            // must again last the full delay.
            if (!isMonitoredComponent) {
                startTime = 0;
                foreground = false;
                if (listener != null) {
                    TaskExecutor.execute(new Runnable() {
                        @Override
                        public final void run() {
                            listener.onBackground();
                        }
                    });
                }
            }
        } else {
            // Neither foreground nor matching: partial timing restarts, so the delay needs an
            // unbroken run of matching reports.
            startTime = 0;
        }
    }

    /**
     * Compares against this app's own package name, ignoring case; RunningTasksMonitor uses it to
     * keep only this app's tasks.
     */
    protected final boolean matchesPackage(String packageName1)
    {
        int a = seedA + 23;
        seedB = a % 128;
        boolean equalsIgnoreCase;
        if (a % 2 == 0) {
            equalsIgnoreCase = packageName.equalsIgnoreCase(packageName1);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            equalsIgnoreCase = packageName.equalsIgnoreCase(packageName1);
        }
        int a2 = seedA + 39;
        seedB = a2 % 128;
        if (a2 % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return equalsIgnoreCase;
            } catch (Throwable th2) {
                throw th2;
            }
        }
        return equalsIgnoreCase;
    }

    /**
     * Synchronized because pollTask reads the flag on the handler thread while start and stop
     * write it from their callers' threads.
     */
    public final synchronized boolean isRunning()
    {
        int a = seedB + 41;
        seedA = a % 128;
        int t = a % 2;
        boolean running1 = running;
        int a2 = seedB + 121;
        seedA = a2 % 128;
        if (a2 % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return running1;
            } catch (Throwable th2) {
                throw th2;
            }
        }
        return running1;
    }

    private synchronized void setRunning(boolean running2)
    {
        int a = seedB + 119;
        seedA = a % 128;
        int t = a % 2;
        running = running2;
        int a2 = seedB + 119;
        seedA = a2 % 128;
        int t2 = a2 % 2;
    }

    /**
     * Runs on the handler thread on every poll; RunningTasksMonitor's version feeds each matching
     * task's top activity to onComponentChanged.
     */
    public abstract void scan();

    private Handler handler;
    private Looper looper;
    protected ActivityManager activityManager;
    protected ForegroundListener listener;

    private String packageName;

    private HandlerThread thread;

    private boolean running = false;

    /**
     * Wall-clock milliseconds of the first matching report in the current run, or 0 when none is
     * being timed.
     */
    private long startTime;
    private boolean foreground = false;

    /**
     * Checking isRunning after scan ends the chain once stop has run; removeCallbacks in stop
     * drops a post that is already queued.
     */
    private SafeRunnable pollTask = new SafeRunnable() {
        @Override
        public final void safeRun() throws Exception {
            scan();

            // Keep polling while running.
            if (isRunning()) {
                handler.postDelayed(this, 50L);
            }
        }
    };

    public final synchronized void start() {
        // Guarded by the running flag, so repeated calls do not queue a second polling chain.
        if (!isRunning()) {
            int a = seedA + 27;
            seedB = a % 128;
            if (a % 2 == 0) {
                setRunning(false);
                startTime = 1;
                handler.post(pollTask);
            } else {
                setRunning(true);
                startTime = 0;
                handler.post(pollTask);
            }
        }
        int a2 = seedB + 87;
        seedA = a2 % 128;
        if (a2 % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public final synchronized void stop()
    {
        int a = seedA + 93;
        seedB = a % 128;
        if (a % 2 == 0) {
            boolean running1 = isRunning();
            boolean stopped;
            try {
                int length = ((Object[]) null).length;
                stopped = !running1;
            } catch (Throwable th) {
                throw th;
            }
            if (stopped) {
                return;
            }
        } else if (!isRunning()) {
            return;
        }
        // Clearing the flag before removing callbacks means a scan already in progress will not
        // repost itself.
        setRunning(false);
        handler.removeCallbacks(pollTask);
        int a2 = seedB + 101;
        seedA = a2 % 128;
        int t = a2 % 2;
    }

    static {
        xorKey = 162;
        seedB = 1;
    }

    private static String decodeString(boolean xorEnabled, int keyC, int length, String inputString, int rotateAmount) {
        int a = seedB + 83;
        seedA = a % 128;
        char[] input;
        if (a % 2 != 0) {
            try {
                int size = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
            input = inputString == null ? null : inputString.toCharArray();
        } else {
            input = inputString == null ? null : inputString.toCharArray();
        }
        char[] output = new char[length];
        int i = 0;
        while (i < length) {
            int a2 = seedA + 83;
            seedB = a2 % 128;
            if (a2 % 2 == 0) {
                output[i] = (char) (keyC >>> input[i]);
                output[i] >>= xorKey;
                i += 115;
                continue;
            }
            // Each output char is the input char plus keyC minus xorKey, cut to 16 bits by the
            // char arithmetic.
            output[i] = (char) (input[i] + keyC);
            output[i] -= xorKey;
            i++;
        }
        // Left-rotates by rotateAmount: with length 5 and rotateAmount 2, abcde becomes cdeab,
        // since tmp[2..4] moves to the front and tmp[0..1] to the end; rotateAmount may not exceed
        // length.
        if (rotateAmount > 0) {
            char[] tmp = new char[length];
            System.arraycopy(output, 0, tmp, 0, length);
            int splitPoint = length - rotateAmount;
            System.arraycopy(tmp, 0, output, splitPoint, rotateAmount);
            System.arraycopy(tmp, rotateAmount, output, 0, splitPoint);
        }
        char[] result = output;
        if (xorEnabled) {
            result = new char[length];
            int j = 0;
            while (j < length) {
                a = seedB + 115;
                seedA = a % 128;
                if (a % 2 != 0) {
                    result[j] = output[0 + (length >> j)];
                    j += 17;
                    continue;
                }
                // Fills result in reverse order: with length 3 it takes output[2], output[1], then
                // output[0].
                result[j] = output[(length - j) - 1];
                j++;
            }
        }
        String decoded = new String(result);
        int a1 = seedB + 107;
        seedA = a1 % 128;
        int t = a1 % 2;
        return decoded;
    }
}
