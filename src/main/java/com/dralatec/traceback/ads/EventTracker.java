package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the library's named events: each one, its times set to the server's clock, goes with its
 * name to the event listeners and waits in the record store to be sent: once the settings' request count of
 * them wait, they go to the server together.
 */
final class EventTracker {
    private final Context context;
    private final TracebackOptions options;
    private final ObfuscatedStrings strings;
    private final boolean fromActivity;
    private final String appName;
    private final List<EventListener> eventListeners = new ArrayList<EventListener>();
    private final List<Refreshable> failureListeners = new ArrayList<Refreshable>();
    private final RecordStore records;
    private final ServerClock clock;
    private boolean sending;

    EventTracker(Context context, TracebackOptions options, ObfuscatedStrings strings, boolean fromActivity, String appName) {
        this.context = context;
        this.options = options;
        this.strings = strings;
        this.fromActivity = fromActivity;
        this.appName = appName;
        this.clock = new ServerClock(context, android.os.Process.myPid());
        this.records = new RecordStore(EventTracker.class.getSimpleName(), EventTracker.class.getSimpleName(), TracebackImpl.getInstance().getKeevaStore());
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
            return;
        }
        List<EventListener> listeners;
        synchronized (this) {
            listeners = new ArrayList<EventListener>(eventListeners);
        }
        for (EventListener listener : listeners) {
            listener.onEventReceived(event);
        }
        records.saveItem(new StoredItem(event), new Runnable() {
            @Override
            public void run() {
                records.countItems(new RecordStore.CountCallback() {
                    @Override
                    public void onCounted(int count) {
                        int batch = SyncManager.getInstance().getRequestCount();
                        if (count >= batch && startSending()) {
                            records.loadItems(batch, new RecordStore.ListCallback() {
                                @Override
                                public void onLoaded(List<StoredItem> items) {
                                    send(items);
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    /** One batch is in flight at a time: false while one is. */
    private synchronized boolean startSending() {
        boolean idle = !sending;
        sending = true;
        return idle;
    }

    private synchronized void sendingDone() {
        sending = false;
    }

    /**
     * Posts a batch of stored events to the server with the app's key and name; they are removed once it has them,
     * and otherwise wait for the next try.
     */
    private void send(final List<StoredItem> items) {
        JSONArray events = new JSONArray();
        for (StoredItem item : items) {
            events.put(item.getPayload());
        }
        JSONObject params = new JSONObject();
        try {
            params.put(JsonKeys.KEY, options.getKey());
            params.put(JsonKeys.APP_NAME, appName);
            params.put(JsonKeys.FROM_ACTIVITY, fromActivity);
            params.put(JsonKeys.PAYLOAD, events);
        } catch (JSONException e) {
            sendingDone();
            return;
        }
        TracebackImpl.access$8400(TracebackImpl.getInstance()).load(strings.withSuffix(EventTracker.class.getSimpleName()), params, new Listener() {
            @Override
            public void onSuccess(HttpResponse response) {
                int status = response.getStatus().getCode();
                if (status < 200 || status > 299) {
                    onFailure(response, response.getStatus().getReason());
                    return;
                }
                for (StoredItem item : items) {
                    records.removeItem(item);
                }
                sendingDone();
            }

            @Override
            public void onFailure(HttpResponse response, String reason) {
                sendingDone();
                // only the server's final refusal turns the library off, as the settings sync does not retry on 403
                if (response != null && response.getStatus().getCode() == 403) {
                    EventTracker.this.onFailure();
                }
            }
        });
    }

    /** Tells the failure listeners that the events could not be handled: the server refused them for good. */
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
