package com.dralatec.traceback.ads;

/** What HandlerChain stamps on each JSON event as its context: the thread the event happened on. */
final class ContextInfo {

    private ContextInfo() {
    }

    static Object get() {
        return Thread.currentThread().getName();
    }
}
