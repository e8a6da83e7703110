// Stand-in for com.fyber.inneractive.sdk.external.InneractiveContentController (Fyber Marketplace SDK, not available here): keeps the events listener set on it.
package com.fyber.inneractive.sdk.external;

public class InneractiveContentController {
    /** The listener the app or the library installed. */
    InneractiveContentController.EventsListener eventsListener;

    public void setEventsListener(InneractiveContentController.EventsListener listener) {
        eventsListener = listener;
    }

    public interface EventsListener {
    }
}
