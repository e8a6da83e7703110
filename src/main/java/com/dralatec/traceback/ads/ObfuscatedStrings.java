package com.dralatec.traceback.ads;

/**
 * Names and addresses the library uses: the server's address (a setting the host sets, e.g.
 * {@code ObfuscatedStrings.serverAddress = "http://127.0.0.1:8080/"}) and the names of its stores.
 */
public final class ObfuscatedStrings {

    /** The server's address, ending in a slash. */
    public static volatile String serverAddress;

    /** The server address followed by suffix; null while no address is set. */
    String withSuffix(String suffix) {
        return serverAddress == null ? null : serverAddress + suffix;
    }

    /** The file name of the key-value store. */
    String getStoreKey() {
        return KeevaStore.class.getName();
    }

    /** The address resources are loaded from. */
    String getResourceKey() {
        return withSuffix(ResourceLoader.class.getSimpleName() + "/");
    }

    String getSummary() {
        return serverAddress;
    }
}
