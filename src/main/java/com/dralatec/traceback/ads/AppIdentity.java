package com.dralatec.traceback.ads;

import android.content.Context;

/** The id of the app the library runs in. */
final class AppIdentity {

    private AppIdentity() {
    }

    static String getAppId(Context context) {
        return context.getPackageName();
    }
}
