package com.dralatec.traceback.ads;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.BufferUnderflowException;

@RunWith(RobolectricTestRunner.class)
public class AdEventBridge2Test {

    @Test
    public void entryStopsAtTheHiddenBridgeName() {
        try {
            new MintegralNames().createBridge(null);
            fail();
        } catch (ArrayIndexOutOfBoundsException expected) {
            // the bridge's name is a hidden string: its decoder has nothing to read
        }
    }

    @Test
    public void everyJobStopsAtTheBridgesHiddenStringTable() {
        // handlers and wrapped listeners all live in an AdEventBridge2, whose class loads its
        // hidden string table first
        try {
            new AdEventBridge2(null, null);
            fail();
        } catch (ExceptionInInitializerError expected) {
            assertTrue(expected.getCause() instanceof BufferUnderflowException);
        }
    }
}
