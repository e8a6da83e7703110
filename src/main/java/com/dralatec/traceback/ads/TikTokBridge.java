package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/** The bridge for TikTok / Pangle's TTAdSdk: the SDK is present; it offers scripts no handler of its own yet. */
public final class TikTokBridge extends ScriptBridge {

    public TikTokBridge(String name, IAgent agent) {
        super(name, agent);
    }
}
