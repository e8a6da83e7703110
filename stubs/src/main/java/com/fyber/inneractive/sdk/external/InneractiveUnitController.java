// Stand-in for com.fyber.inneractive.sdk.external.InneractiveUnitController (Fyber Marketplace SDK, not available here): only the members this library calls.
package com.fyber.inneractive.sdk.external;

public class InneractiveUnitController {
    private InneractiveContentController selectedContentController;
    private InneractiveAdSpot adSpot;
    private EventsListener eventsListener;

    public InneractiveContentController getSelectedContentController() {
        return selectedContentController;
    }

    public InneractiveAdSpot getAdSpot() {
        return adSpot;
    }

    public EventsListener getEventsListener() {
        return eventsListener;
    }

    public interface EventsListener {
    }

    public static class EventsListenerAdapter implements EventsListener {
    }
}
