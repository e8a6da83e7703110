/*
 * Receives a single string result and turns it into an ad entry: createEntry builds the entry from
 * that string and the saved bridge, and initEntry sets it up with the saved key, value and
 * handler, passing false for the flag.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

final class ResultCallback implements ResultListener {
    private ScriptBridge request;
    private Context context;
    private AdsController owner;
    private String cacheKey;
    private String cacheValue;
    private AdEntry2 callbackHandler;

    ResultCallback(AdsController controller, Context context, ScriptBridge bridge, String key, String value, AdEntry2 handler) {
        owner = controller;
        this.context = context;
        request = bridge;
        cacheKey = key;
        cacheValue = value;
        callbackHandler = handler;
    }

    @Override
    public final void onResult(String s) {
        // The incoming string takes the place of a fixed key: the entry is keyed by whatever the
        // listener delivers.
        AdEntry entry = owner.createEntry(context, s, request);
        owner.initEntry(context, cacheKey, cacheValue, callbackHandler, entry, false, request);
    }
}
