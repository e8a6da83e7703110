// Stand-in for the AppsFlyer SDK's AppsFlyerProperties (com.appsflyer), an attribution SDK that can't be had here:
// it hands back the referrer it was given.
package com.appsflyer;

import android.content.Context;

public final class AppsFlyerProperties {
    private static final AppsFlyerProperties instance = new AppsFlyerProperties();

    private String referrer;

    private AppsFlyerProperties() {
    }

    public static AppsFlyerProperties getInstance() {
        return instance;
    }

    public void setReferrer(String value) {
        referrer = value;
    }

    public String getReferrer(Context context) {
        return referrer;
    }
}
