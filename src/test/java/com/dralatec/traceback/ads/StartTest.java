package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.LocalEventManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final TracebackImpl impl = TracebackImpl.getInstance();
    private final InitTask init = new InitTask(impl, "key", app, false, null, false, false, false, false, "user");

    @Test
    public void startStopsAtInitTasksFirstHiddenString() {
        try {
            init.safeRun();
            fail();
        } catch (ArrayIndexOutOfBoundsException expected) {
            assertFalse(impl.isInitialized());
            assertNull(TracebackImpl.access$6500(impl));
        }
    }

    @Test
    public void deviceIdReachesTheCallbackOnTheMainThread() throws Exception {
        final AtomicReference<String> uid = new AtomicReference<String>();
        impl.getDeviceId(app, uid::set);
        for (int i = 0; i < 50 && uid.get() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(DeviceInfo.resolveDeviceId(app), uid.get());
    }

    @Test
    public void appListenersGetAdConnectorAndCustomDataEvents() throws Exception {
        final List<String> seen = new ArrayList<String>();
        impl.setAdListener(new AdListener() {
            @Override
            public void adDisplayed(String network, Advertising.AdType type) {
                seen.add("shown " + network);
            }

            @Override
            public void adClosed(String network, Advertising.AdType type) {
                seen.add("closed " + network);
            }
        });
        impl.setConnectorStatusListener((connector, status, message) -> seen.add(connector + " " + status + " " + message));
        final JSONObject data = new JSONObject().put("k", 1);
        impl.setCustomData((network, type, json) -> data);
        new AdEventForwarder(init).adDisplayed("net", Advertising.AdType.BANNER);
        new AdEventForwarder(init).adClosed("net", Advertising.AdType.BANNER);
        AdStore store = new AdStore(json -> seen.add(json.optString(JsonKeys.TYPE)));
        store.setStatusListener(new ConnectorStatusForwarder(init));
        store.setStatus("amazon", "loaded", "ok");
        assertEquals("[shown net, closed net, amazon loaded ok, loaded]", seen.toString());
        assertSame(data, new ImpressionDataProvider(init).getImpressionCustomData("net", Advertising.AdType.BANNER, null));
    }

    @Test
    public void receivedEventsArePostedAsLocalEvents() throws Exception {
        final List<Object> got = new ArrayList<Object>();
        LocalEventManager.register(EventNames.EVENT_RECEIVED, new LocalEvent() {
            @Override
            public void onEvent(JSONObject json, Object... args) {
                got.add(json);
                got.add(args[0]);
            }
        });
        TracebackImpl.access$9000(impl, app);
        JSONObject event = new JSONObject().put("n", 1);
        new EventForwarder(init).onEventReceived(event);
        assertSame(event, got.get(0));
        assertSame(app, got.get(1));
    }

    @Test
    public void controllerStopsAtTheEventSendersHiddenCharset() {
        try {
            new AdsController(app, null, null, true, "app", false, new AdStore(json -> { }));
            fail();
        } catch (Throwable expected) {
            assertTrue(String.valueOf(expected), expected instanceof ExceptionInInitializerError || expected instanceof NoClassDefFoundError);
        }
    }
}
