// Stand-in for the Kochava SDK's Tracker (com.kochava.base), an attribution SDK that can't be had here:
// it holds the device id, the attribution and the listener it is given, and hands them back.
package com.kochava.base;

public final class Tracker {
    static Tracker instance;

    private static String deviceId;
    private static String attribution;
    private AttributionUpdateListener attributionUpdateListener;

    private Tracker() {
    }

    /** Starts the tracker with the app's device id and listener. */
    public static void configure(String id, AttributionUpdateListener listener) {
        deviceId = id;
        instance = new Tracker();
        instance.attributionUpdateListener = listener;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static String getAttribution() {
        return attribution;
    }

    /** Sets the attribution and tells the listener the tracker holds, as the SDK does when it arrives. */
    public static void setAttribution(String value) {
        attribution = value;
        if (instance != null && instance.attributionUpdateListener != null) {
            instance.attributionUpdateListener.onAttributionUpdated(value);
        }
    }
}
