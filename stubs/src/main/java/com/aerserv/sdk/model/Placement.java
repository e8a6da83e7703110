// Stand-in for com.aerserv.sdk.model.Placement (AerServ SDK, not available here): only the members this library calls.
package com.aerserv.sdk.model;

import java.util.Map;

public class Placement {
    private Map trackingEvents;
    private String adMarkup;

    public Map getTrackingEvents() {
        return trackingEvents;
    }

    public String getAdMarkup() {
        return adMarkup;
    }
}
