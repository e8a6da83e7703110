package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the server's resources (scripts, configs) under baseUrl + version/name, keeps them in a
 * store, and answers from the store; requests made before the settings are synced wait for them.
 */
final class ResourceLoader implements Callback2 {
    private final TaskRunner runner;
    private final String baseUrl;
    private final KeevaStore store;
    private final List<Runnable> waiting = new ArrayList<Runnable>();
    private boolean synced;

    ResourceLoader(Context context, TaskRunner runner, String baseUrl) {
        this.runner = runner;
        this.baseUrl = baseUrl;
        this.store = new KeevaStore(context, ResourceLoader.class.getName(), new String(new char[]{}));
    }

    /** The kept resource, or null; either way a fresh copy is loaded and handed to listener. */
    String getResource(String version, String name, final ResultListener listener) {
        final String path = version + "/" + name;
        Runnable load = new Runnable() {
            @Override
            public void run() {
                runner.load(baseUrl + path, new org.json.JSONObject(), new Listener() {
                    @Override
                    public void onSuccess(HttpResponse response) {
                        int status = response.getStatus().getCode();
                        if (status < 200 || status > 299) {
                            onFailure(response, response.getStatus().getReason());
                            return;
                        }
                        String text = HttpClient.readBody(response);
                        store.putValue(path, text);
                        if (listener != null) {
                            listener.onResult(text);
                        }
                    }

                    @Override
                    public void onFailure(HttpResponse response, String reason) {
                    }
                });
            }
        };
        synchronized (this) {
            if (synced) {
                load.run();
            } else {
                waiting.add(load);
            }
        }
        return store.getValue(path);
    }

    /** The settings are synced: runs the loads that waited for them. */
    @Override
    public void execute() {
        List<Runnable> loads;
        synchronized (this) {
            synced = true;
            loads = new ArrayList<Runnable>(waiting);
            waiting.clear();
        }
        for (Runnable load : loads) {
            load.run();
        }
    }
}
