package com.dralatec.traceback.ads;

import android.os.SystemClock;

import org.json.JSONObject;

/**
 * The server's clock as the last settings document gave it: the server time (0 where none was
 * sent), and this device's wall clock and elapsed-time clock when the document arrived.
 */
final class RemoteConfig {
    private final SyncConfig config;
    private long timestamp;
    private long duration;
    private long localTime;

    RemoteConfig(SyncConfig config) {
        this.config = config;
    }

    void setJson(JSONObject json) {
        timestamp = json.optLong(SyncManager.DefaultSyncManager.decode('\u21f7', 3, 163).intern(), 0L);
        localTime = ClassNameUtils.currentTime();
        duration = SystemClock.elapsedRealtime();
    }

    long getTimestamp() {
        return timestamp;
    }

    long getDuration() {
        return duration;
    }

    long getLocalTime() {
        return localTime;
    }
}
