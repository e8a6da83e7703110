// Stand-in for com.hyprmx.android.sdk.core.DependencyHolder (HyprMX SDK, not available here): only the members this library calls.
package com.hyprmx.android.sdk.core;

import com.hyprmx.android.sdk.model.PreloadedVastData;

public class DependencyHolder {
    public static final DependencyHolder INSTANCE = new DependencyHolder();
    // package-private state that only DralatecBridge (same package) reads
    HyprMXController a;
    private String distributorId;
    private PreloadedVastData preloadedData;

    public String getDistributorId() {
        return distributorId;
    }

    public PreloadedVastData getPreloadedData() {
        return preloadedData;
    }
}
