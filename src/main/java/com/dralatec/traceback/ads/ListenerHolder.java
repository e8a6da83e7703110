package com.dralatec.traceback.ads;

/** An AdEventListener that holds the listener it wraps. */
public class ListenerHolder<T> implements AdEventListener {

    private final T listener;

    ListenerHolder(T listener) {
        this.listener = listener;
    }

    @Override
    public T getListener() {
        return listener;
    }
}
