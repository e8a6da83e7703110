/*
 * Runs a deferred ad load: safeRun asks the controller for an entry built from the stored key and
 * bridge, then hands that entry to initEntry with the page name, value text and callback, passing
 * true where ResultCallback passes false.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

final class DeferredLoadTask extends SafeRunnable {
    private AdsController owner;
    private Context context;
    private String key;
    private ScriptBridge request;
    private String pageName;
    private String valueText;
    private AdEntry2 loadCallback;

    DeferredLoadTask(AdsController controller, Context context, String key, ScriptBridge bridge, String pageName, String valueText, AdEntry2 callback) {
        owner = controller;
        this.context = context;
        this.key = key;
        request = bridge;
        this.pageName = pageName;
        this.valueText = valueText;
        loadCallback = callback;
    }

    @Override
    public final void safeRun() {
        // createEntry must run first, because its result is the entry argument that initEntry
        // receives.
        AdEntry entry = owner.createEntry(context, key, request);
        owner.initEntry(context, pageName, valueText, loadCallback, entry, true, request);
    }
}
