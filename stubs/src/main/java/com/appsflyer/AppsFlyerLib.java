// Stand-in for the AppsFlyer SDK's AppsFlyerLib (com.appsflyer), an attribution SDK that can't be had here:
// it keeps the uid and the conversion listener it is given and hands them back.
package com.appsflyer;

import android.content.Context;

public final class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    private String appsFlyerUID;
    private AppsFlyerConversionListener conversionListener;

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public void setAppsFlyerUID(String uid) {
        appsFlyerUID = uid;
    }

    public String getAppsFlyerUID(Context context) {
        return appsFlyerUID;
    }

    public void registerConversionListener(Context context, AppsFlyerConversionListener listener) {
        conversionListener = listener;
    }

    public AppsFlyerConversionListener getConversionListener() {
        return conversionListener;
    }
}
