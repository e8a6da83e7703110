package com.dralatec.traceback.ads;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.UnsupportedEncodingException;

/**
 * The Heyzap, HyprMX and Presage bridges as their entries create them. Their strings are hidden: each job
 * runs to its first hidden string and stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class HeyzapHyprMxPresageBridgesTest {

    @Test
    public void heyzapBridgeStopsAtItsStringTable() {
        LinkageError error = assertThrows(LinkageError.class, () -> new HeyzapNames().createBridge(null));
        assertTrue(rootCause(error) instanceof UnsupportedEncodingException);
    }

    @Test
    public void hyprMxBridgesStopAtTheirStringTable() {
        LinkageError error = assertThrows(LinkageError.class, () -> new HyprMxPlacementNames().createBridge(null));
        assertTrue(rootCause(error) instanceof UnsupportedEncodingException);
        assertThrows(LinkageError.class, () -> new HyprMxOfferNames().createBridge(null));
    }

    @Test
    public void presageBridgeStopsAtItsFirstHandlerName() {
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new PresageNames().createBridge(null));
        PresageAdapter bridge = new PresageAdapter("", null);
        assertThrows(ArrayIndexOutOfBoundsException.class, bridge::registerHandlers);
    }

    static Throwable rootCause(Throwable t) {
        while (t.getCause() != null) {
            t = t.getCause();
        }
        return t;
    }
}
