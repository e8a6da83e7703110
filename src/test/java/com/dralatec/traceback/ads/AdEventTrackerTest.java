package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class AdEventTrackerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void recordedPackageIsKnownUntilItsRecordIsFlushed() throws Exception {
        EventStore store = new EventStore(app);
        store.recordPackage("com.advertiser", 42L, new JSONObject().put("a", 1));
        assertTrue(store.getPackageRegistry().isKnown("com.advertiser"));
        final AtomicReference<Map<String, JSONObject>> flushed = new AtomicReference<Map<String, JSONObject>>();
        store.flush(flushed::set);
        assertEquals(42L, flushed.get().get("com.advertiser").getLong(JsonKeys.EVENT_TIME));
        assertFalse(store.getPackageRegistry().isKnown("com.advertiser"));
    }

    @Test
    public void appGoesToTheBackgroundWithItsLastActivity() {
        final List<String> seen = new ArrayList<String>();
        ActivityTracker tracker = new ActivityTracker();
        tracker.addListener(new ActivityLifecycleListener() {
            @Override
            public void onAppSentToBackground(Activity activity) {
                seen.add("background");
            }

            @Override
            public void onAppReturnedToForeground(Activity activity) {
                seen.add("foreground");
            }
        });
        Activity a = Robolectric.buildActivity(Activity.class).get();
        Activity b = Robolectric.buildActivity(Activity.class).get();
        tracker.onActivityStarted(a);
        tracker.onActivityStarted(b);
        tracker.onActivityStopped(a);
        tracker.onActivityStopped(b);
        assertEquals("[foreground, background]", seen.toString());
    }
}
