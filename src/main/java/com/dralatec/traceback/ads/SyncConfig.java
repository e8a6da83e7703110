package com.dralatec.traceback.ads;

/** The event settings shared by the parts of the settings document. */
final class SyncConfig {
    private int requestCount = 500;
    private int maxCount = 10000;

    int getRequestCount() {
        return requestCount;
    }

    int getMaxCount() {
        return maxCount;
    }

    void setCounts(int requestCount, int maxCount) {
        this.requestCount = requestCount;
        this.maxCount = maxCount;
    }

    /** Hands the synced settings on to the resource loader. */
    void dispatch(ResourceLoader loader) {
        loader.execute();
    }
}
