package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.millennialmedia.MMSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.BufferUnderflowException;

/** The Millennial job: its entry names the SDK, then stops at the bridge's hidden name; the bridge at its table. */
@RunWith(RobolectricTestRunner.class)
public class MillennialBridgeTest {

    @Test
    public void entryNamesItsSdkAndStopsAtTheHiddenBridgeName() {
        AdEntry2 entry = new MillennialNames();
        assertEquals(MMSDK.class, entry.getSdkClass());
        FyberBridgeTest.assertStopsAtHiddenName(entry);
        try {
            new MillennialAdBridge(null, null);
            fail();
        } catch (ExceptionInInitializerError e) {
            assertTrue(e.getCause() instanceof BufferUnderflowException);
        }
    }
}
