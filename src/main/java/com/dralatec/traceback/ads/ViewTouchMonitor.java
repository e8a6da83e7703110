package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralatec.traceback.LogUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Captures the coordinates of the last user touch event.
 * Also logs each touch event when debug logging is enabled.
 * <p/>
 * Installs an overlay on each added view group. The overlay captures the coordinates of
 * the touch, and then passes them on to the view beneath it.
 */
public final class ViewTouchMonitor {
    private static ViewTouchMonitor instance = null;

    private boolean debugLogging;
    private TouchPoint lastTouch;
    private Set<Listeners.JsonListener> listeners;

    Map<RelativeLayout, Object> overlays;
    private ViewObserver viewObserver;

    private static char[] encodedChars = {};
    private static long decodeKey = 1983818132310030053L;

    /**
     * Private constructor to enforce singleton creation of this class.
     */
    private ViewTouchMonitor() {
        listeners = new HashSet<Listeners.JsonListener>();
        overlays = new WeakHashMap<RelativeLayout, Object>();
        lastTouch = new TouchPoint(-1, -1, -1L, -1L);
    }

    static int cycleA = 1;
    static int cycleB = 0;


    /**
     * Returns the singleton instance of this class.
     *
     * @return Single instance of ViewTouchMonitor.
     */
    public static synchronized ViewTouchMonitor getInstance() {
        cycleB = (cycleA + 77) % 128;
        if (instance == null) {
            instance = new ViewTouchMonitor();
            cycleA = (cycleB + 93) % 128;
        }
        return instance;
    }

    /**
     * Registers a view observer that adds a {@link TouchInterceptLayout} to each added view
     * group, intercepting touches on its views.
     */
    public final synchronized void install() {
        cycleA = (cycleB + 117) % 128;


        if (this.viewObserver == null) {
            this.viewObserver = new ViewObserver() {
                @Override
                public final void onViewAdded(View view) {
                    if (view instanceof ViewGroup) {
                        ViewGroup rootView = (ViewGroup) view;
                        if (rootView.getContext() instanceof Activity) {
                            Activity activity = (Activity) rootView.getContext();
                            ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
                            rootView = findTopLevelParent(rootView, contentView);
                        }
                        attachOverlay(ViewTouchMonitor.this, rootView,
                                createLayoutListener(ViewTouchMonitor.this, rootView));
                    }
                }

                @Override
                public final void onViewRemoved(View view) {
                }
            };
            ViewObserverRegistry.getInstance().addObserver(this.viewObserver);
        }

        int i = cycleB + 45;
        cycleA = i % 128;
        if (i % 2 == 0) {
            int i2 = 58 / 0;
        }
    }

    /**
     * Return the last touch the user has performed in the app.
     *
     * @return The last touch.
     */
    public final synchronized TouchPoint getLastTouch() {
        int i = cycleA + 59;
        cycleB = i % 128;
        TouchPoint touch = this.lastTouch;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return touch;
    }

    /**
     * Updates the last recorded touch object in this instance.
     *
     * @param touch the touch to record.
     */
    final synchronized void setLastTouch(TouchPoint touch) {
        cycleB = (cycleA + 51) % 128;

        this.lastTouch = touch;
        cycleB = (cycleA + 53) % 128;
    }

    /**
     * Sets the debug logging flag.  When enabled, each touch will be logged.
     *
     * @param enabled <code>boolean</code> to enable or disable logging.
     */
    public final void setDebugLogging(boolean enabled) {
        int i = cycleB + 79;
        cycleA = i % 128;

        this.debugLogging = enabled;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Records the given touch as the last touch of the given monitor.
     */
    static void recordLastTouch(ViewTouchMonitor monitor, TouchPoint touch) {
        int i = cycleB + 115;
        cycleA = i % 128;
        monitor.setLastTouch(touch);
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Passes the given touch to the monitor's logging.
     */
    static void reportTouch(ViewTouchMonitor monitor, TouchPoint touch) {
        cycleA = (cycleB + 53) % 128;
        monitor.logTouch(touch);
        cycleA = (cycleB + 9) % 128;
    }


    /**
     * Log a touch event in the form of a <code>TouchPoint</code> object.
     * <p/>
     * Only logs when the debugLogging flag is true.
     *
     * @param touch the touch event to log
     */
    private synchronized void logTouch(TouchPoint touch) {
        cycleB = (cycleA + 51) % 128;

        if (this.debugLogging) {
            LogUtils.LogDebug(decodeString(0, '\u0000', 33).intern(), decodeString(33, '\u0000', 19).intern() + touch.getX() + decodeString(52, '\u0000', 2).intern() + touch.getY() + decodeString(54, '\u2986', 1).intern());
            cycleB = (cycleA + 97) % 128;
        }

        Iterator<Listeners.JsonListener> iterator = listeners.iterator();
        cycleB = (cycleA + 61) % 128;
        while (iterator.hasNext()) {
            int i = cycleB + 11;
            cycleA = i % 128;
            iterator.next();
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
    }

    /**
     * Determines whether the View Group has children and all of its direct children are of type
     * TextView (or subclass thereof).
     *
     * @param layout The View Group to check.
     * @return Returns true if the View Group has children and all of them are TextViews,
     * otherwise returns false.
     */
    private static boolean hasOnlyTextChildren(ViewGroup layout) {
        cycleB = (cycleA + 55) % 128;
        try {
            if (layout.getChildCount() == 0) {
                return false;
            }

            for (int i = 0; i < layout.getChildCount(); i++) {
                if (!(layout.getChildAt(i) instanceof TextView)) {
                    return false;
                }
            }
        } catch (Throwable e) {
            LogUtils.LogError(decodeString(0, '\u0000', 33).intern(), decodeString(55, '\u7625', 51).intern());
            return false;
        }
        cycleA = (cycleB + 107) % 128;
        return true;
    }

    /**
     * Walks up from the content view towards the given root view and returns the view group
     * to attach the overlay to.
     */
    static ViewGroup findTopLevelParent(ViewGroup root, ViewGroup content) {
        if (content == null) {
            return root;
        }
        ViewGroup previous = content;
        ViewGroup current = content;
        while (true) {
            if (current == null) {
                return null;
            }
            cycleA = (cycleB + 63) % 128;
            ViewParent parent = current.getParent();
            if (parent == root) {
                if (previous != current) {
                    return previous;
                }
                return current;
            }
            if (!(parent instanceof ViewGroup)) {
                return current;
            }
            int i = cycleB + 41;
            cycleA = i % 128;
            ViewGroup next = (ViewGroup) parent;
            if (i % 2 == 0) {
                int i2 = 76 / 0;
            }
            cycleA = (cycleB + 19) % 128;
            previous = current;
            current = next;
        }
    }

    static View.OnLayoutChangeListener createLayoutListener(ViewTouchMonitor monitor, ViewGroup host) {
        LayoutChangeWatcher watcher = new LayoutChangeWatcher(monitor, host);
        cycleB = (cycleA + 67) % 128;
        return watcher;
    }

    /**
     * Adds a touch overlay to the given view group unless it already has one or only holds
     * text views.
     */
    static void attachOverlay(ViewTouchMonitor monitor, ViewGroup host, View.OnLayoutChangeListener listener) {
        // 160766228 is the id that marks an attached overlay
        if (host != null && host.findViewById(160766228) == null && !hasOnlyTextChildren(host)) {
            TouchInterceptLayout overlay = new TouchInterceptLayout(monitor, host.getContext());
            synchronized (monitor) {
                monitor.overlays.put(overlay, new Object());
            }
            overlay.setId(160766228);
            new Handler(Looper.getMainLooper()).post(new OverlayAttacher(monitor, host, overlay, listener));
        }
    }


    private static String decodeString(int offset, char key, int length) {
        char[] chars = new char[length];
        cycleA = (cycleB + 37) % 128;
        for (int index = 0; index < length; index++) {
            cycleB = (cycleA + 57) % 128;
            chars[index] = (char) (encodedChars[offset + index] ^ index * decodeKey ^ key);
        }
        return new String(chars);
    }
}
