// Stand-in for com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController (Fyber Marketplace SDK, not available here): only the members this library calls.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdViewUnitController {
    private InneractiveAdSpot adSpot;

    public InneractiveAdSpot getAdSpot() {
        return adSpot;
    }
}
