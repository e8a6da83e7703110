package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Event records and times kept in the app's private preferences until they are flushed. */
final class EventStore {

    interface EventStoreCallback {
        void onEventsFlushed(Map<String, JSONObject> records);
    }

    private final SharedPreferences records;
    private final SharedPreferences values;

    EventStore(Context context) {
        records = context.getSharedPreferences(EventStore.class.getName(), Context.MODE_PRIVATE);
        values = context.getSharedPreferences(EventStoreCallback.class.getName(), Context.MODE_PRIVATE);
    }

    void save(String key, long value) {
        values.edit().putLong(key, value).apply();
    }

    EventStore getPackageRegistry() {
        return this;
    }

    /** True when a record for this package is kept. */
    boolean isKnown(String packageName) {
        return records.contains(packageName);
    }

    void recordPackage(String packageName, long time, JSONObject event) {
        JSONObject record = JsonUtils.copy(event);
        try {
            record.put(JsonKeys.EVENT_TIME, time);
        } catch (JSONException e) {
            return;
        }
        records.edit().putString(packageName, record.toString()).apply();
    }

    /** Hands every kept record to callback and forgets them. */
    void flush(EventStoreCallback callback) {
        Map<String, JSONObject> flushed = new HashMap<String, JSONObject>();
        for (Map.Entry<String, ?> entry : records.getAll().entrySet()) {
            try {
                flushed.put(entry.getKey(), new JSONObject(String.valueOf(entry.getValue())));
            } catch (JSONException e) {
                // a record that can't be read is dropped
            }
        }
        records.edit().clear().apply();
        callback.onEventsFlushed(flushed);
    }
}
