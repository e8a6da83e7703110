package com.dralatec.traceback;

/** Receives the device id once it is known. */
public interface UidReadyCallback {

    void onUidReady(String uid);
}
