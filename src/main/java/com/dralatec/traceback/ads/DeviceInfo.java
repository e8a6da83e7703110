package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/** What the library knows of the device: the app it runs in, the last battery state, the device id. */
final class DeviceInfo {
    private static Application application;
    private static Intent batteryIntent;

    private DeviceInfo() {
    }

    static synchronized void initFromActivity(Activity activity) {
        application = activity.getApplication();
    }

    static synchronized void initFromApplication(Application app) {
        application = app;
    }

    static synchronized void captureBatteryIntent(Intent intent) {
        batteryIntent = intent;
    }

    /** The device's id: the Android id, or else an id made once and kept in the app's preferences. */
    static String resolveDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SharedPreferences prefs = context.getSharedPreferences(DeviceInfo.class.getName(), Context.MODE_PRIVATE);
        id = prefs.getString(Settings.Secure.ANDROID_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(Settings.Secure.ANDROID_ID, id).apply();
        }
        return id;
    }
}
