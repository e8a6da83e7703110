package com.dralatec.traceback.ads;

import android.view.View;
import android.view.WindowManagerGlobal;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its observers of each window root view added to or removed from the app's windows: the
 * list of root views the window manager keeps is replaced by one that reports its changes.
 */
final class ViewObserverRegistry {
    private static ViewObserverRegistry instance;

    private final List<ViewObserver> observers = new CopyOnWriteArrayList<ViewObserver>();

    static synchronized ViewObserverRegistry getInstance() {
        if (instance == null) {
            instance = new ViewObserverRegistry();
            instance.observeWindows();
        }
        return instance;
    }

    void addObserver(ViewObserver observer) {
        observers.add(observer);
    }

    private void observeWindows() {
        try {
            WindowManagerGlobal global = WindowManagerGlobal.getInstance();
            Field field = WindowManagerGlobal.class.getDeclaredField("mViews");
            field.setAccessible(true);
            final ArrayList<View> views = (ArrayList<View>) field.get(global);
            field.set(global, new ArrayList<View>(views) {
                @Override
                public boolean add(View view) {
                    boolean added = super.add(view);
                    for (ViewObserver observer : observers) {
                        observer.onViewAdded(view);
                    }
                    return added;
                }

                @Override
                public View remove(int index) {
                    View view = super.remove(index);
                    for (ViewObserver observer : observers) {
                        observer.onViewRemoved(view);
                    }
                    return view;
                }
            });
        } catch (Exception e) {
            ErrorReporter.report(ViewObserverRegistry.class.getSimpleName(), String.valueOf(e), e, false);
        }
    }
}
