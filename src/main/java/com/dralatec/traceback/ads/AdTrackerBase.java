package com.dralatec.traceback.ads;

import org.json.JSONObject;

/** The base of the ad-event pipeline: hands each finished event to the event tracker. */
public abstract class AdTrackerBase {
    private final EventTracker tracker;

    protected AdTrackerBase(EventTracker tracker) {
        this.tracker = tracker;
    }

    protected void trackEvent(String name, JSONObject event) {
        tracker.queueEvent(name, event);
    }
}
