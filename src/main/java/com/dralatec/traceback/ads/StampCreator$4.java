package com.dralatec.traceback.ads;

import java.util.List;

/** Sends a lifecycle event of an {@link ActivityEventReporter} again, on the connector thread. */
final class StampCreator$4 implements Runnable {
    private final ActivityEventReporter reporter;
    private final String tag;
    private final List args;

    StampCreator$4(ActivityEventReporter reporter, String tag, List args) {
        this.reporter = reporter;
        this.tag = tag;
        this.args = args;
    }

    @Override
    public void run() {
        reporter.sendEvent(tag, false, args);
    }
}
