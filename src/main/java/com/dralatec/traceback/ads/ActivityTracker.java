package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the app's activities and hands each lifecycle callback to its listeners; the first
 * activity started tells them the app returned to the foreground, the last one stopped that it
 * went to the background.
 */
final class ActivityTracker extends ActivityLifecycleListener {
    private static ActivityTracker instance;

    private final List<ActivityLifecycleListener> listeners = new ArrayList<ActivityLifecycleListener>();
    private boolean registered;
    private int started;

    static synchronized ActivityTracker getInstance() {
        if (instance == null) {
            instance = new ActivityTracker();
        }
        return instance;
    }

    synchronized void addListener(ActivityLifecycleListener listener) {
        listeners.add(listener);
    }

    /** Starts following the activities of the app of context. */
    synchronized void start(Context context) {
        if (!registered) {
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
            registered = true;
        }
    }

    private synchronized List<ActivityLifecycleListener> snapshot() {
        return new ArrayList<ActivityLifecycleListener>(listeners);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        for (ActivityLifecycleListener listener : snapshot()) {
            listener.onActivityCreated(activity, bundle);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        boolean first;
        synchronized (this) {
            first = started++ == 0;
        }
        for (ActivityLifecycleListener listener : snapshot()) {
            if (first) {
                listener.onAppReturnedToForeground(activity);
            }
            listener.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (ActivityLifecycleListener listener : snapshot()) {
            listener.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (ActivityLifecycleListener listener : snapshot()) {
            listener.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        boolean last;
        synchronized (this) {
            last = started > 0 && --started == 0;
        }
        for (ActivityLifecycleListener listener : snapshot()) {
            listener.onActivityStopped(activity);
            if (last) {
                listener.onAppSentToBackground(activity);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        for (ActivityLifecycleListener listener : snapshot()) {
            listener.onActivitySaveInstanceState(activity, bundle);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (ActivityLifecycleListener listener : snapshot()) {
            listener.onActivityDestroyed(activity);
        }
    }
}
