/*
 * A broadcast receiver that hands each intent it receives to DeviceInfo.captureBatteryIntent,
 * whatever the intent's action.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class IntentReceiver extends BroadcastReceiver {
    private TracebackImpl parent;

    IntentReceiver(TracebackImpl tracebackImpl) {
        parent = tracebackImpl;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        DeviceInfo.captureBatteryIntent(intent);
    }
}
