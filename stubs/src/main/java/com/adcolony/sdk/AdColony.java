// Stand-in for the AdColony SDK's AdColony (com.adcolony.sdk): only the members the library calls.
package com.adcolony.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AdColony {
    private static final Map<String, AdColonyZone> zones = new HashMap<String, AdColonyZone>();
    private static String sdkVersion;
    private static AdColonyAppOptions appOptions;
    private static AdColonyRewardListener rewardListener;

    public static String getSDKVersion() {
        return sdkVersion;
    }

    /** How the host app starts the SDK: the options it is given and the zones it serves. */
    public static boolean configure(Context context, AdColonyAppOptions options, String appId, String... zoneIds) {
        appOptions = options;
        for (String zoneId : zoneIds) {
            getZone(zoneId);
        }
        return true;
    }

    /** The zone of that id, kept from the first time it is asked for. */
    public static synchronized AdColonyZone getZone(String zoneId) {
        AdColonyZone zone = zones.get(zoneId);
        if (zone == null) {
            zone = new AdColonyZone();
            zones.put(zoneId, zone);
        }
        return zone;
    }

    public static AdColonyAppOptions getAppOptions() {
        return appOptions;
    }

    public static AdColonyRewardListener getRewardListener() {
        return rewardListener;
    }

    public static void setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
    }
}
