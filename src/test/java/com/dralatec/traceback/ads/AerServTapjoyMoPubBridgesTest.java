package com.dralatec.traceback.ads;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.UnsupportedEncodingException;

/**
 * The AerServ, Tapjoy and MoPub bridges as their entries create them. Their strings are hidden: each job
 * runs to its first hidden string and stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class AerServTapjoyMoPubBridgesTest {

    @Test
    public void aerServBridgeStopsAtItsStringTable() {
        LinkageError error = assertThrows(LinkageError.class, () -> new AerServNames().createBridge(null));
        assertTrue(HeyzapHyprMxPresageBridgesTest.rootCause(error) instanceof UnsupportedEncodingException);
    }

    @Test
    public void tapjoyBridgeStopsAtItsStringTable() {
        LinkageError error = assertThrows(LinkageError.class, () -> new TapjoyNames().createBridge(null));
        assertTrue(HeyzapHyprMxPresageBridgesTest.rootCause(error) instanceof UnsupportedEncodingException);
    }

    @Test
    public void moPubBridgeStopsAtItsStringTable() {
        LinkageError error = assertThrows(LinkageError.class, () -> new MoPubNames().createBridge(null));
        assertTrue(HeyzapHyprMxPresageBridgesTest.rootCause(error) instanceof UnsupportedEncodingException);
    }
}
