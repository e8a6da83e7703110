package com.dralatec.traceback.ads;

import com.dralatec.traceback.ConnectorStatusListener;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The status of each connector: every change goes to the app's ConnectorStatusListener and, as
 * JSON, to the callback that sends it on.
 */
final class AdStore {

    interface JsonCallback {
        void onJsonReceived(JSONObject json);
    }

    private final JsonCallback callback;
    private ConnectorStatusListener statusListener;
    private final Map<String, String> statuses = new LinkedHashMap<String, String>();

    AdStore(JsonCallback callback) {
        this.callback = callback;
    }

    synchronized void setStatusListener(ConnectorStatusListener listener) {
        this.statusListener = listener;
    }

    synchronized void registerConnector(String key) {
        statuses.put(key, null);
    }

    synchronized String encode(String key) {
        return key + ' ' + statuses.get(key);
    }

    void setStatus(String key, String status, String message) {
        ConnectorStatusListener listener;
        synchronized (this) {
            statuses.put(key, status);
            listener = statusListener;
        }
        if (listener != null) {
            listener.onStatusReceived(key, status, message);
        }
        JSONObject json = new JSONObject();
        try {
            json.put(JsonKeys.KEY, key);
            json.put(JsonKeys.TYPE, status);
        } catch (JSONException e) {
            return;
        }
        callback.onJsonReceived(json);
    }

    synchronized void shutdown() {
        statusListener = null;
        statuses.clear();
    }
}
