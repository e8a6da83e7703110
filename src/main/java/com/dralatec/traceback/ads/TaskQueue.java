/*
 * A pool task reads the namespace from private preferences, or stores a new random UUID there,
 * then marks the queue ready and notifies the callbacks that were waiting. Callbacks added after
 * that are run at once on the pool. All fields are guarded by the queue's own lock.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The queue {@link TaskRunner} loads through. It is ready once the install's namespace, kept in
 * the app's private preferences, is read (or made); loads asked for before wait for it.
 */
final class TaskQueue {
    private final List<Callback3> callbacks = new ArrayList<Callback3>();
    private String namespace;
    private boolean ready;

    TaskQueue(final Context context) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SharedPreferences preferences = context.getSharedPreferences(TaskQueue.class.getName(), Context.MODE_PRIVATE);
                String id = preferences.getString(TaskQueue.class.getSimpleName(), null);
                if (id == null) {
                    id = UUID.randomUUID().toString();
                    preferences.edit().putString(TaskQueue.class.getSimpleName(), id).apply();
                }
                // The callbacks are copied under the lock but called outside it, so no callback
                // runs while this lock is held.
                List<Callback3> waiting;
                synchronized (TaskQueue.this) {
                    namespace = id;
                    ready = true;
                    waiting = new ArrayList<Callback3>(callbacks);
                }
                for (Callback3 callback : waiting) {
                    callback.onReady();
                }
            }
        });
    }

    synchronized boolean isReady() {
        return ready;
    }

    synchronized String getNamespace() {
        return namespace;
    }

    synchronized void addCallback(Callback3 callback) {
        // Ready is read under the same lock that sets it, so each callback is either in the copy
        // that gets notified or is run here, never missed.
        if (ready) {
            TaskExecutor.execute(callback::onReady);
        } else {
            callbacks.add(callback);
        }
    }

    synchronized void removeCallback(Callback3 callback) {
        callbacks.remove(callback);
    }

    synchronized void shutdown() {
        callbacks.clear();
    }
}
