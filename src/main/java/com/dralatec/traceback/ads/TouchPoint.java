package com.dralatec.traceback.ads;

/** One touch on the screen: raw screen coordinates, wall time and uptime in milliseconds. */
public final class TouchPoint {
    private final int x;
    private final int y;
    private final long timestamp;
    private final long uptime;

    TouchPoint(int x, int y, long timeMillis, long uptimeMillis) {
        this.x = x;
        this.y = y;
        this.timestamp = timeMillis;
        this.uptime = uptimeMillis;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getUptime() {
        return uptime;
    }
}
