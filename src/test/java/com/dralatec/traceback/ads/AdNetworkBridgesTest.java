package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.UnsupportedEncodingException;
import java.nio.BufferUnderflowException;
import java.util.ArrayList;
import java.util.List;

/** The AdColony, LifeStreet, Flurry and Amazon bridges, as far as their hidden strings let them run. */
@RunWith(RobolectricTestRunner.class)
public class AdNetworkBridgesTest {

    @Test
    public void amazonAdEventStopsAtItsHiddenNameBeforeTheAppsListener() {
        final List<Ad> loaded = new ArrayList<Ad>();
        AdListener app = new AdListener() {
            public void onAdLoaded(Ad ad, AdProperties properties) { loaded.add(ad); }
            public void onAdFailedToLoad(Ad ad, AdError error) { }
            public void onAdExpanded(Ad ad) { }
            public void onAdCollapsed(Ad ad) { }
            public void onAdDismissed(Ad ad) { }
        };
        AdListener proxy = new AmazonAdsBridge(null, null).new AdListenerProxy(app, null);
        try {
            proxy.onAdLoaded(new Ad(), new AdProperties());
            fail();
        } catch (ArrayIndexOutOfBoundsException hiddenEventName) {
            assertTrue(loaded.isEmpty());
        }
    }

    @Test
    public void adColonyBridgeStopsAtItsHiddenStringTable() {
        assertEntryStopsAtHiddenName(new AdColonyNames());
        try {
            new AdColonyBridge(null, null);
            fail();
        } catch (ExceptionInInitializerError hiddenTable) {
            assertEquals(BufferUnderflowException.class, hiddenTable.getCause().getClass());
        }
    }

    @Test
    public void lifeStreetBridgeStopsAtItsHiddenStringTable() {
        assertEntryStopsAtHiddenName(new LifeStreetNames());
        try {
            new AdSlotBridge(null, null);
            fail();
        } catch (ExceptionInInitializerError hiddenTable) {
            assertEquals(BufferUnderflowException.class, hiddenTable.getCause().getClass());
        }
    }

    @Test
    public void flurryBridgeStopsAtItsHiddenStringTable() {
        assertEntryStopsAtHiddenName(new FlurryNames());
        try {
            new FlurryBridge(null, null);
            fail();
        } catch (ExceptionInInitializerError hiddenTable) {
            assertEquals(UnsupportedEncodingException.class, hiddenTable.getCause().getClass());
        }
    }

    /** The entry's bridge name is hidden: creating the bridge through it stops there. */
    private static void assertEntryStopsAtHiddenName(AdEntry2 entry) {
        try {
            entry.createBridge(null);
            fail();
        } catch (ArrayIndexOutOfBoundsException hiddenName) {
            // expected: the name is a hidden string
        }
    }
}
