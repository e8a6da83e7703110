package com.dralatec.traceback;

/**
 * A Runnable that never lets a throwable escape: run() calls safeRun() and hands whatever it
 * throws to onThrowableCaught().
 */
public abstract class SafeRunnable implements Runnable {

    public abstract void safeRun() throws Exception;

    public void onThrowableCaught(Throwable t) {
        LogUtils.LogError(getClass().getSimpleName(), String.valueOf(t), t);
    }

    @Override
    public final void run() {
        try {
            safeRun();
        } catch (Throwable t) {
            onThrowableCaught(t);
        }
    }
}
