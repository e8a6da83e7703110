/*
 * Reports each activity resume and pause to the bridge as an event carrying the bridge's
 * description of that activity. Lifecycle callbacks not overridden here keep the base class
 * behaviour.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

final class WebBridge$9 extends ActivityLifecycleListener {
    private WebBridge bridge;

    WebBridge$9(WebBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        bridge.sendEvent(EventNames.ACTIVITY_RESUMED, bridge.describeActivity(activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        bridge.sendEvent(EventNames.ACTIVITY_PAUSED, bridge.describeActivity(activity));
    }
}
