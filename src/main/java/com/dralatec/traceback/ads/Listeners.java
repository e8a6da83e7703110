package com.dralatec.traceback.ads;

import org.json.JSONObject;

/** Listener types shared by the library's parts. */
public final class Listeners {

    private Listeners() {
    }

    /**
     * Receives JSON events about a source K in a context T (store, web-view and view events): the store's
     * KeevaStore.JsonListener with the update that carries an extra.
     */
    public interface JsonListener<K, T> extends KeevaStore.JsonListener<K, T> {
        /** No sender of these events passes an extra on create: the extra is dropped. */
        default void onCreate(JSONObject json, K k, Object obj, T t) {
            onCreate(json, k, t);
        }

        void onUpdate(JSONObject json, K k, Object obj, T t);
    }
}
