package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.appsflyer.AppsFlyerLib;
import com.kochava.base.Tracker;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AttributionTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Keeps the last data handed on. */
    private static final class Received implements AttributionCallback {
        final CountDownLatch latch = new CountDownLatch(1);
        Map data;
        String id;

        @Override
        public void onAttributionData(String source, Map data, String id) {
            this.data = data;
            this.id = id;
            latch.countDown();
        }
    }

    @Test
    public void storedReferrerIsHandedOnOnceWithItsPairs() throws Exception {
        String extra = PreferenceSync.decodeString(new int[]{189467607, 1247937128, 1580481425, -1789780110}, 8);
        PreferenceSync.saveFromIntent(context, new Intent().putExtra(extra, "campaign"));

        Received received = new Received();
        new PreferenceSync().load(context, received);
        assertTrue(received.latch.await(5, TimeUnit.SECONDS));
        assertTrue(received.data.containsValue("campaign"));
        assertNull(received.id);

        Thread.sleep(200);
        Received again = new Received();
        new PreferenceSync().load(context, again);
        assertFalse(again.latch.await(500, TimeUnit.MILLISECONDS));
    }

    @Test
    public void kochavaAttributionStopsAtTheHiddenMapKey() throws Exception {
        Tracker.setAttribution("{}");
        Received received = new Received();
        AttributionFetcher fetcher = AttributionFetcher.create();
        fetcher.load(context, received);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(fetcher.retryEnabled);
        assertEquals(0, fetcher.failureCount);
        assertFalse(received.latch.await(200, TimeUnit.MILLISECONDS));
    }

    @Test
    public void appsFlyerConversionDataIsHandedOnAsStringsWithTheUid() throws Exception {
        AppsFlyerLib.getInstance().setAppsFlyerUID("uid-1");
        Received received = new Received();
        new AppsFlyerTracker().load(context, received);
        shadowOf(Looper.getMainLooper()).idle();

        Map<String, Object> conversion = new HashMap<String, Object>();
        conversion.put("clicks", 3);
        AppsFlyerLib.getInstance().getConversionListener().onConversionDataSuccess(conversion);

        assertTrue(received.latch.await(5, TimeUnit.SECONDS));
        assertEquals("3", received.data.get("clicks"));
        assertEquals("uid-1", received.id);
    }
}
