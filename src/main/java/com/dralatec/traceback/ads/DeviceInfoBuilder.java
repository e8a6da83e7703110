package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/** Fills a request body with what the server is told about the app, the install and the device. */
final class DeviceInfoBuilder {
    private final Context context;
    private final SettingsState state;

    DeviceInfoBuilder(Context context, SettingsState state) {
        this.context = context;
        this.state = state;
    }

    JSONObject fillDeviceInfo(JSONObject json, String namespace, boolean withApp, boolean withDevice) throws JSONException {
        json.put(JsonKeys.NAMESPACE, namespace);
        if (withApp) {
            json.put(JsonKeys.PACKAGE_NAME, context.getPackageName());
        }
        if (withDevice) {
            json.put(JsonKeys.DEVICE_MODEL, Build.MODEL);
            json.put(JsonKeys.OS_VERSION, Build.VERSION.SDK_INT);
        }
        if (state != null) {
            json.put(JsonKeys.USER_ID, state.userId);
            json.put(JsonKeys.FROM_ACTIVITY, state.fromActivity);
        }
        return json;
    }
}
