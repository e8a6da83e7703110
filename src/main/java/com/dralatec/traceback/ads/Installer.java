package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Records the library's first run in an app: the time of its install. */
final class Installer {

    /** Returns the time of the first run, recorded now if this is it. */
    Long install(Context context, final EventTracker tracker) {
        // the attribution sources hand their data on to the tracker as events named after the source
        AttributionCallback forward = new AttributionCallback() {
            @Override
            public void onAttributionData(String source, Map data, String id) {
                JSONObject json = new JSONObject(data);
                try {
                    json.put(JsonKeys.DEVICE_ID, id);
                } catch (JSONException e) {
                    return;
                }
                tracker.queueEvent(source, json);
            }
        };
        for (PreferenceLoader loader : new PreferenceLoader[]{new PreferenceSync(), new AppsFlyerTracker(), AttributionFetcher.create()}) {
            loader.load(context, forward);
        }
        SharedPreferences prefs = context.getSharedPreferences(Installer.class.getName(), Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        long installed = prefs.getLong(JsonKeys.EVENT_TIME, now);
        if (installed == now) {
            prefs.edit().putLong(JsonKeys.EVENT_TIME, now).apply();
        }
        return installed;
    }
}
