package com.dralatec.traceback.ads;

/** Names of the events the library posts and sends. */
final class EventNames {

    static final String ACTIVITY_PAUSED = "activity_paused";
    static final String ACTIVITY_RESUMED = "activity_resumed";
    static final String CREATE_EVENT = "create_event";
    static final String DELETE_EVENT = "delete_event";
    static final String EVENT_RECEIVED = "event_received";
    static final String INSERT_EVENT = "insert_event";
    static final String INSERT_WITH_EXTRA_EVENT = "insert_with_extra_event";
    static final String READ_EVENT = "read_event";
    static final String UPDATE_EVENT = "update_event";
    static final String UPDATE_WITH_EXTRA_EVENT = "update_with_extra_event";

    private EventNames() {
    }
}
