package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/** The bridge for Facebook Audience Network's AdSettings: the SDK is present; it offers scripts no handler of its own yet. */
public final class AdSettingsBridge extends ScriptBridge {

    public AdSettingsBridge(String name, IAgent agent) {
        super(name, agent);
    }
}
