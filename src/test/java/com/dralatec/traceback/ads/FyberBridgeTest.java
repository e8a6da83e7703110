package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fyber.Fyber;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoViewCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.UnsupportedEncodingException;
import java.nio.BufferUnderflowException;

/**
 * The Fyber Marketplace, Inneractive and Fyber offer-wall jobs: each entry names its SDK, then stops at the
 * bridge's hidden name; the bridge itself stops at its hidden string table.
 */
@RunWith(RobolectricTestRunner.class)
public class FyberBridgeTest {

    @Test
    public void marketplaceEntryNamesItsSdkAndStopsAtTheHiddenBridgeName() {
        AdEntry2 entry = new FyberVideoCoreNames();
        assertEquals(IArichMediaVideoViewCore.class, entry.getSdkClass());
        assertStopsAtHiddenName(entry);
        try {
            new AdListenerBase.VideoViewInterceptor(null, null);
            fail();
        } catch (ExceptionInInitializerError e) {
            assertTrue(e.getCause() instanceof BufferUnderflowException);
        }
    }

    @Test
    public void inneractiveEntryNamesItsSdkAndStopsAtTheHiddenBridgeName() {
        AdEntry2 entry = new InneractiveNames();
        assertEquals(com.inneractive.api.ads.sdk.InneractiveAdManager.class, entry.getSdkClass());
        assertStopsAtHiddenName(entry);
        try {
            new AdListenerBase.Interstitial(null, null);
            fail();
        } catch (ExceptionInInitializerError e) {
            assertTrue(e.getCause() instanceof BufferUnderflowException);
        }
    }

    @Test
    public void offerWallEntryNamesItsSdkAndStopsAtTheHiddenBridgeName() {
        AdEntry2 entry = new FyberNames();
        assertEquals(Fyber.class, entry.getSdkClass());
        assertStopsAtHiddenName(entry);
        try {
            new FyberAdapter(null, null);
            fail();
        } catch (ExceptionInInitializerError e) {
            assertTrue(e.getCause() instanceof UnsupportedEncodingException);
        }
    }

    static void assertStopsAtHiddenName(AdEntry2 entry) {
        try {
            entry.createBridge(null);
            fail();
        } catch (ArrayIndexOutOfBoundsException expected) {
            // the bridge's name is a hidden string
        }
    }
}
