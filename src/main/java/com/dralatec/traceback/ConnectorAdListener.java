package com.dralatec.traceback;

/** A listener a connector holds for its ads' web views. */
public interface ConnectorAdListener {

    void onWebViewLoaded();

    void unregisterFromAllEvents();

    void release();
}
