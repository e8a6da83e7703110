/*
 * Relays ad display and close events to the listener that the owning TracebackImpl returns through
 * access$7000, and does nothing when that listener is null.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;

final class AdEventForwarder implements AdListener {
    private InitTask parent;

    AdEventForwarder(InitTask initTask) {
        parent = initTask;
    }

    @Override
    public final void adDisplayed(String str, Advertising.AdType adType) {
        // The ternary gives 29 for a listener and 32 for null, so the call below runs only when a
        // listener is set.
        int i = TracebackImpl.access$7000(parent.outer) != null ? 29 : 32;
        if (i != 32) {
            TracebackImpl.access$7000(parent.outer).adDisplayed(str, adType);
        }
    }

    @Override
    public final void adClosed(String str, Advertising.AdType adType) {
        // Same pattern with 60 and 69: 69 means no listener, so the close event is dropped.
        int i = TracebackImpl.access$7000(parent.outer) != null ? 60 : 69;
        if (i != 69) {
            TracebackImpl.access$7000(parent.outer).adClosed(str, adType);
        }
    }
}
