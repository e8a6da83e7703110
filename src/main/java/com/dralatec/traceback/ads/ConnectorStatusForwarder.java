/*
 * Forwards each connector status update, three strings, to the listener that
 * TracebackImpl.access$6800 returns, and skips the call when that listener is null.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ConnectorStatusListener;

final class ConnectorStatusForwarder implements ConnectorStatusListener {
    private InitTask parent;

    ConnectorStatusForwarder(InitTask initTask) {
        parent = initTask;
    }

    @Override
    public final void onStatusReceived(String str, String str2, String str3) {
        boolean isNull = TracebackImpl.access$6800(parent.outer) == null;
        if (!isNull) {
            TracebackImpl.access$6800(parent.outer).onStatusReceived(str, str2, str3);
        }
    }
}
