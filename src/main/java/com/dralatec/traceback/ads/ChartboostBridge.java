package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/** The bridge for Chartboost: the SDK is present; it offers scripts no handler of its own yet. */
public final class ChartboostBridge extends ScriptBridge {

    public ChartboostBridge(String name, IAgent agent) {
        super(name, agent);
    }
}
