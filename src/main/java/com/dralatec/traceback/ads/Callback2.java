package com.dralatec.traceback.ads;

/** A task run once the settings are synced. */
public interface Callback2 {
    void execute();
}
