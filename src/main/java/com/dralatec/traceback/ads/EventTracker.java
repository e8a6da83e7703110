package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the library's named events: each one, its times set to the server's clock, goes with its
 * name to the event listeners and waits in the queue to be sent: once the settings' request count of them
 * wait, they go to the server together; past the settings' size limit the oldest are dropped.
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
        List<JSONObject> batch = null;
        synchronized (this) {
            queue.add(event);
            while (queue.size() > SyncManager.getInstance().getMaxCount()) {
                queue.remove(0);
            }
            if (queue.size() >= SyncManager.getInstance().getRequestCount()) {
                batch = drainQueue();
            }
            listeners = new ArrayList<EventListener>(eventListeners);
        }
        for (EventListener listener : listeners) {
            listener.onEventReceived(event);
        }
        if (batch != null) {
            send(batch);
        }
    }

    /** Posts a batch of events to the server; on a failure they wait in the queue again. */
    private void send(final List<JSONObject> batch) {
        JSONObject params = new JSONObject();
        try {
            params.put(JsonKeys.PAYLOAD, new JSONArray(batch));
        } catch (JSONException e) {
            onFailure();
            return;
        }
        TracebackImpl.access$8400(TracebackImpl.getInstance()).load(strings.withSuffix(EventTracker.class.getSimpleName()), params, new Listener() {
            @Override
            public void onSuccess(HttpResponse response) {
            }

            @Override
            public void onFailure(HttpResponse response, String reason) {
                synchronized (EventTracker.this) {
                    queue.addAll(0, batch);
                }
                EventTracker.this.onFailure();
            }
        });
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
