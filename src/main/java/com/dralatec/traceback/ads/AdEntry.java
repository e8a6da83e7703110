package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.IAgent;

import org.json.JSONObject;

/**
 * The connector of one ad network, made from the connector code the server sent: its versions
 * come from that code, its key and name from the network's bridge.
 */
final class AdEntry extends AdHandlerListener {
    private final AdsConfig registry;
    private final JSONObject config;
    private ActivityEventReporter reporter;

    AdEntry(Context context, EntryScope scope, IAgent agent, AdsConfig registry, ScriptBridge bridge) {
        super(context, agent, bridge, scope);
        this.registry = registry;
        this.config = scope.getConfig();
    }

    @Override
    public String getKey() {
        return bridge.getName();
    }

    @Override
    public String getName() {
        return bridge.getName();
    }

    @Override
    public String getValue() {
        return sdkVersion();
    }

    /** The installed SDK's version, as the bridge finds it. */
    @Override
    public String getType() {
        return getTag();
    }

    @Override
    public String getMinVersion() {
        return config.optString(JsonKeys.MIN_VERSION, null);
    }

    @Override
    public String getMaxVersion() {
        return config.optString(JsonKeys.MAX_VERSION, null);
    }

    @Override
    public String getMinSdkVersion() {
        return config.optString(JsonKeys.MIN_SDK_VERSION, null);
    }

    @Override
    public String sdkVersion() {
        return config.optString(JsonKeys.SDK_VERSION, null);
    }

    /**
     * Hands the bridge's handlers to the script registry again and loads the web-view script and remote config the
     * connector code names; the app's activity events go to the script.
     */
    @Override
    public void refresh() {
        bridge.registerHandlers();
        JSONObject webViewJs = config.optJSONObject(JsonKeys.WEB_VIEW_JS);
        if (webViewJs != null) {
            loadWebViewJs(webViewJs.optString(JsonKeys.DEFAULT, null), webViewJs.optString(JsonKeys.VERSION),
                    webViewJs.optString(JsonKeys.NAME));
        }
        JSONObject remoteConfig = config.optJSONObject(JsonKeys.REMOTE_CONFIG);
        if (remoteConfig != null) {
            loadRemoteConfig(remoteConfig.optString(JsonKeys.DEFAULT, null), remoteConfig.optString(JsonKeys.VERSION),
                    remoteConfig.optString(JsonKeys.PATH));
        }
        if (reporter == null) {
            reporter = new ActivityEventReporter(this, JsonUtils.toList(config.optJSONArray(JsonKeys.TRACKED_ACTIVITIES)));
            ActivityTracker.getInstance().addListener(reporter);
        }
    }
}
