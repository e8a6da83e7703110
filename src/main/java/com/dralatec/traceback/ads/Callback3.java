package com.dralatec.traceback.ads;

/** Told when a {@link TaskQueue} becomes ready. */
interface Callback3 {
    void onReady();
}
