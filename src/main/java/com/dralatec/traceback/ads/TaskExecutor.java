package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The library's threads: a pool for background work, one thread for work that must run in order,
 * a scheduler for delayed work, and the app's main thread.
 */
final class TaskExecutor {

    private static final ExecutorService pool = Executors.newCachedThreadPool();
    private static final ExecutorService sequential = Executors.newSingleThreadExecutor();
    private static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private static final Handler main = new Handler(Looper.getMainLooper());

    private TaskExecutor() {
    }

    /** Runs r in the background. */
    static void execute(Runnable r) {
        pool.execute(r);
    }

    static void submit(Runnable r) {
        execute(r);
    }

    static void runAsync(Runnable r) {
        execute(r);
    }

    /** Runs r in the background, after everything queued the same way before it. */
    static void executeSequential(Runnable r) {
        sequential.execute(r);
    }

    /** Runs r in the background after delayMs. */
    static void executeDelayed(Runnable r, long delayMs) {
        scheduler.schedule(r, delayMs, TimeUnit.MILLISECONDS);
    }

    static void submitDelayed(Runnable r, int delayMs) {
        executeDelayed(r, delayMs);
    }

    /** Runs r on the scheduler, after the delayed work already due. */
    static void runDelayed(Runnable r) {
        executeDelayed(r, 0L);
    }

    /** Runs r on the main thread. */
    static void runOnMainThread(Runnable r) {
        main.post(r);
    }

    static void runMain(Runnable r) {
        runOnMainThread(r);
    }

    static void post(Runnable r) {
        runOnMainThread(r);
    }
}
