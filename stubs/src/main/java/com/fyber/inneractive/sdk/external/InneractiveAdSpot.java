// Stand-in for com.fyber.inneractive.sdk.external.InneractiveAdSpot (Fyber Marketplace SDK, not available here): only the members this library calls.
package com.fyber.inneractive.sdk.external;

import com.fyber.inneractive.sdk.c.f;

public class InneractiveAdSpot {
    private InneractiveAdRequest currentProcessedRequest;
    private InneractiveUnitController selectedUnitController;
    private f adContent;

    public InneractiveAdRequest getCurrentProcessedRequest() {
        return currentProcessedRequest;
    }

    public InneractiveUnitController getSelectedUnitController() {
        return selectedUnitController;
    }

    public f getAdContent() {
        return adContent;
    }
}
