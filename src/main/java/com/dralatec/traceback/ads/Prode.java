package com.dralatec.traceback.ads;

import com.kochava.base.AttributionListener;

/** Tells whether the attribution SDK's classes can be named directly or must be looked up by name. */
final class Prode {

    private Prode() {
    }

    /** True when the SDK's listener class links (the app is built with the SDK). */
    static boolean useDirectClassReferences() {
        try {
            return AttributionListener.class != null;
        } catch (LinkageError e) {
            return false;
        }
    }
}
