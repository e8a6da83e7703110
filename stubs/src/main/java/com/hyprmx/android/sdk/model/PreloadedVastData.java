// Stand-in for com.hyprmx.android.sdk.model.PreloadedVastData (HyprMX SDK, not available here): only the members this library calls.
package com.hyprmx.android.sdk.model;

public class PreloadedVastData {
    private String parameters;

    public String getParameters() {
        return parameters;
    }
}
