// Stand-in for the AdColony SDK's AdColony (com.adcolony.sdk): only the members the library calls.
package com.adcolony.sdk;

public class AdColony {
    private static String sdkVersion;
    private static AdColonyAppOptions appOptions;
    private static AdColonyRewardListener rewardListener;

    public static String getSDKVersion() {
        return sdkVersion;
    }

    public static AdColonyZone getZone(String zoneId) {
        return null;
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
