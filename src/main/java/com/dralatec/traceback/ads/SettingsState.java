package com.dralatec.traceback.ads;

/** What the settings request tells about the start it belongs to: the app's user id and whether an activity started it. */
final class SettingsState {
    final String userId;
    final boolean fromActivity;

    SettingsState(String userId, boolean fromActivity) {
        this.userId = userId;
        this.fromActivity = fromActivity;
    }
}
