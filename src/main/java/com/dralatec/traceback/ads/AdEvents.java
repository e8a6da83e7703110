package com.dralatec.traceback.ads;

/** The states a connector reports to the ad store. */
final class AdEvents {

    private AdEvents() {
    }

    enum ResultKind {
        LOADED, LOADING, FAILED, SUCCESS, PENDING
    }

    enum FailureKind {
        NOT_SUPPORTED, LOAD_ERROR, CRASHED, FAILED, ABORTED
    }
}
