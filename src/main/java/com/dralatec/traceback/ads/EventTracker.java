package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the library's named events: each one, its times set to the server's clock, goes with its
 * name to the event listeners and waits in the queue to be sent.
 */
final class EventTracker {
    private final Context context;
    private final TracebackOptions options;
    private final ObfuscatedStrings strings;
    private final boolean fromActivity;
    private final String appName;
    private final List<EventListener> eventListeners = new ArrayList<EventListener>();
    private final List<Refreshable> failureListeners = new ArrayList<Refreshable>();
    private final List<JSONObject> queue = new ArrayList<JSONObject>();
    private final ServerClock clock;

    EventTracker(Context context, TracebackOptions options, ObfuscatedStrings strings, boolean fromActivity, String appName) {
        this.context = context;
        this.options = options;
        this.strings = strings;
        this.fromActivity = fromActivity;
        this.appName = appName;
        this.clock = new ServerClock(context, android.os.Process.myPid());
    }

    synchronized void addEventListener(EventListener listener) {
        eventListeners.add(listener);
    }

    synchronized void addFailureListener(Refreshable listener) {
        failureListeners.add(listener);
    }

    void queueEvent(String name, JSONObject data) {
        clock.adjustTimes(data);
        JSONObject event = new JSONObject();
        try {
            event.put(JsonKeys.EVENT_NAME, name);
            event.put(JsonKeys.PAYLOAD, data);
        } catch (JSONException e) {
            onFailure();
            return;
        }
        List<EventListener> listeners;
        synchronized (this) {
            queue.add(event);
            listeners = new ArrayList<EventListener>(eventListeners);
        }
        for (EventListener listener : listeners) {
            listener.onEventReceived(event);
        }
    }

    /** Takes the queued events out to be sent. */
    synchronized List<JSONObject> drainQueue() {
        List<JSONObject> events = new ArrayList<JSONObject>(queue);
        queue.clear();
        return events;
    }

    /** Tells the failure listeners that the events could not be handled. */
    void onFailure() {
        List<Refreshable> listeners;
        synchronized (this) {
            listeners = new ArrayList<Refreshable>(failureListeners);
        }
        for (Refreshable listener : listeners) {
            listener.refresh();
        }
    }
}
