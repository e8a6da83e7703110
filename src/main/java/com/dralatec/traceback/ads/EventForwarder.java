/*
 * Posts each received JSON event through LocalEventManager under EventNames.EVENT_RECEIVED, with
 * the value from TracebackImpl.access$7300 as the first argument.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEventManager;

import org.json.JSONObject;

class EventForwarder implements EventListener {
    private InitTask parent;

    EventForwarder(InitTask initTask) {
        parent = initTask;
    }

    @Override
    public void onEventReceived(JSONObject obj) {
        LocalEventManager.post(TracebackImpl.access$7300(parent.outer), EventNames.EVENT_RECEIVED, obj);
    }
}
