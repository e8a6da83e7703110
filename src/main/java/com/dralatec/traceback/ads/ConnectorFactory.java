package com.dralatec.traceback.ads;

import android.content.Context;

/** The connectors' shared state, once per app: the app's context and whether it was initialised. */
final class ConnectorFactory {
    private static ConnectorFactory instance;

    private final Context context;
    private boolean initialized;

    private ConnectorFactory(Context context) {
        this.context = context;
    }

    static synchronized ConnectorFactory getInstance(Context context) {
        if (instance == null) {
            instance = new ConnectorFactory(context.getApplicationContext());
        }
        return instance;
    }

    synchronized void initialize() {
        initialized = true;
    }
}
