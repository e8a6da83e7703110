/*
 * Resolves the device id on whatever thread runs safeRun, then posts a UidReadyNotifier to the
 * main looper so the callback gets the id on the main thread.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.UidReadyCallback;

final class UidTask extends SafeRunnable {
    private Context context;
    /**
     * Package-visible so UidReadyNotifier can reach the callback when it delivers the id.
     */
    final UidReadyCallback callback;
    private TracebackImpl parent;

    UidTask(TracebackImpl tracebackImpl, Context appContext, UidReadyCallback uidCallback) {
        parent = tracebackImpl;
        context = appContext;
        callback = uidCallback;
    }

    @Override
    public final void safeRun() {
        String deviceId = DeviceInfo.resolveDeviceId(context);
        new Handler(Looper.getMainLooper()).post(new UidReadyNotifier(this, deviceId));
    }
}
