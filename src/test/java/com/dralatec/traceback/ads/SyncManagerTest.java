package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.dralatec.traceback.server.StandInServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SyncManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void syncStopsAtTheLoadersHiddenLogTag() {
        ExceptionInInitializerError error = assertThrows(ExceptionInInitializerError.class, () -> new TaskRunner(context));
        assertTrue(error.getCause() instanceof StringIndexOutOfBoundsException);
    }

    @Test
    public void settingsSetupStopsAtTheHiddenStoreName() {
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> SyncManager.getInstance().initialize(context, null, new ObfuscatedStrings(), false));
    }

    @Test
    public void settingsRequestIsAnsweredWithTheServersDocumentForItsPath() throws Exception {
        StandInServer server = new StandInServer();
        try {
            server.setDocument("settings", "{\"request_count\":42}");
            ObfuscatedStrings.serverAddress = server.getAddress();
            JSONObject body = new DeviceInfoBuilder(context, new SettingsState("user", true))
                    .fillDeviceInfo(new JSONObject(), "ns", true, false);
            HttpResponse response = HttpClient.request(body, new ObfuscatedStrings().withSuffix("settings"));
            assertEquals(200, response.getStatus().getCode());
            assertEquals(42L, response.getBody().optLong(JsonKeys.REQUEST_COUNT));
            assertEquals("user", new JSONObject(server.getReceived().get("settings").get(0)).getString(JsonKeys.USER_ID));

            server.setStatus(403);
            assertEquals(403, HttpClient.request(body, server.getAddress() + "settings").getStatus().getCode());
        } finally {
            server.stop();
        }
    }

    @Test
    public void failedSyncStopsAtTheHiddenMessageBeforeTheRetryRule() {
        SyncResponseHandler handler = new SyncResponseHandler((SyncManager.DefaultSyncManager) SyncManager.getInstance(),
                context, new SettingsState("user", false));
        assertThrows(StringIndexOutOfBoundsException.class, () -> handler.onFailure(new HttpResponse(403, "Forbidden", "", 0L), "Forbidden"));
        assertThrows(StringIndexOutOfBoundsException.class, () -> handler.onSuccess(new HttpResponse(500, "Error", "", 0L)));
    }

    @Test
    public void clockAdjustmentStopsAtTheHiddenOffsetKey() {
        ServerClock clock = new ServerClock(context, 1);
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> clock.adjustTimes(new JSONObject()));
    }
}
