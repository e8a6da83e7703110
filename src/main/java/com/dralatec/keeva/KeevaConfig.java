package com.dralatec.keeva;

/** Settings of the Keeva store. */
public final class KeevaConfig {

    /** Logs each store operation when set. */
    public static boolean logDebug;

    private KeevaConfig() {
    }
}
