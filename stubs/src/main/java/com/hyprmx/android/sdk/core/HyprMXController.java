// Stand-in for com.hyprmx.android.sdk.core.HyprMXController (HyprMX SDK, not available here): only the members this library calls.
package com.hyprmx.android.sdk.core;

public class HyprMXController {
    private Object placementController;

    public Object getPlacementController() {
        return placementController;
    }
}
