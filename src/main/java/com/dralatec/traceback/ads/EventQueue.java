package com.dralatec.traceback.ads;

import org.json.JSONObject;

/** The event queue's part of the settings: its wait and its size limit. */
final class EventQueue {
    private final SyncConfig config;

    EventQueue(SyncConfig config) {
        this.config = config;
    }

    void setJson(JSONObject json) {
        config.setCounts(json.optInt(JsonKeys.REQUEST_COUNT, config.getRequestCount()),
                json.optInt(JsonKeys.MAX_COUNT, config.getMaxCount()));
    }
}
