package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;

/** Records the library's first run in an app: the time of its install. */
final class Installer {

    /** Returns the time of the first run, recorded now if this is it. */
    Long install(Context context, EventTracker tracker) {
        SharedPreferences prefs = context.getSharedPreferences(Installer.class.getName(), Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        long installed = prefs.getLong(JsonKeys.EVENT_TIME, now);
        if (installed == now) {
            prefs.edit().putLong(JsonKeys.EVENT_TIME, now).apply();
        }
        return installed;
    }
}
