package com.dralatec.traceback;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Delivers named events inside the app to the LocalEvents registered for them. */
public final class LocalEventManager {

    private static final Map<String, List<LocalEvent>> events = new HashMap<String, List<LocalEvent>>();

    private LocalEventManager() {
    }

    public static synchronized void register(String name, LocalEvent event) {
        List<LocalEvent> list = events.get(name);
        if (list == null) {
            list = new ArrayList<LocalEvent>();
            events.put(name, list);
        }
        list.add(event);
    }

    public static synchronized void unregister(LocalEvent event) {
        for (List<LocalEvent> list : events.values()) {
            list.remove(event);
        }
    }

    public static void post(Context context, String name, JSONObject json) {
        List<LocalEvent> list;
        synchronized (LocalEventManager.class) {
            list = events.containsKey(name) ? new ArrayList<LocalEvent>(events.get(name)) : new ArrayList<LocalEvent>();
        }
        for (LocalEvent event : list) {
            event.onEvent(json, context);
        }
    }
}
