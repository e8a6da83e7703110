package com.dralatec.traceback.ads;

import org.json.JSONObject;

/** Holds the settings document and the {@link SyncConfig} read from it. */
public abstract class JsonHolder {
    private JSONObject json = new JSONObject();
    private SyncConfig owner;

    public JSONObject getJson() {
        return json;
    }

    public void setJson(JSONObject json) {
        this.json = json;
    }

    SyncConfig getOwner() {
        return owner;
    }

    void setOwner(SyncConfig owner) {
        this.owner = owner;
    }
}
