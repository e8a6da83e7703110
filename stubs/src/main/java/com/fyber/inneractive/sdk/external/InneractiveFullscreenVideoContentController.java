// Stand-in for com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController (Fyber Marketplace SDK, not available here): hands back the events listener set on it.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenVideoContentController extends InneractiveContentController {
    public InneractiveContentController.EventsListener getEventsListener() {
        return eventsListener;
    }
}
