// Stand-in for com.hyprmx.android.sdk.api.data.Ad (HyprMX SDK, not available here): only the members this library calls.
package com.hyprmx.android.sdk.api.data;

public class Ad {
    public String type;
    // package-private state that only DralatecBridge (same package) reads
    Object a;
    Object b;
}
