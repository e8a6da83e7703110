package com.dralatec.traceback.ads;

import org.json.JSONObject;

/** Receives each event the event tracker receives. */
interface EventListener {

    void onEventReceived(JSONObject event);
}
