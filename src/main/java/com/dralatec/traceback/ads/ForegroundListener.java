package com.dralatec.traceback.ads;

/** Told by a {@link ForegroundMonitor} when the monitored activity comes to the front and leaves it. */
public interface ForegroundListener {
    void onForeground();

    void onBackground();
}
