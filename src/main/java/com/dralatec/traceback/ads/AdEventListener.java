package com.dralatec.traceback.ads;

/** A wrapper around an app's listener: each callback goes to the script, then to the listener it wraps. */
public interface AdEventListener {

    /** The app's own listener this wrapper forwards to. */
    Object getListener();
}
