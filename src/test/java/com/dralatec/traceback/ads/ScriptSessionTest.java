package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.IAgent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ScriptSessionTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Runnable> posted = new ArrayList<Runnable>();
    private final Handler connectorThread = new Handler(Looper.getMainLooper()) {
        @Override
        public boolean sendMessageAtTime(Message message, long uptimeMillis) {
            return posted.add(message.getCallback());
        }
    };
    private final IAgent agent = (IAgent) Proxy.newProxyInstance(IAgent.class.getClassLoader(), new Class[]{IAgent.class},
            (proxy, method, args) -> method.getReturnType() == Handler.class ? connectorThread : null);
    private final ScopedRegistry shared = ScopedRegistry.createDefaultRegistry();
    private final ScriptBridge bridge = new ScriptBridge("net", agent) {
        @Override
        Map<String, ? extends Handler2> getHandlers() {
            return Collections.singletonMap("show", (args, context) -> callScript("wrapper", context, "shown", args.get(0)));
        }
    };
    private final AdEntry entry = new AdEntry(app, new EntryScope("{\"handlers\": {\"shown\": \"x = 1;\"}}", shared), agent, new AdsConfig(), bridge);

    @Test
    public void aScriptCallsTheBridgesHandlerWhoseWrapperCallbackRunsTheScriptUpToItsParser() {
        entry.refresh();
        try {
            entry.getFunctions().get("show").invoke(shared, entry, Arrays.<Object>asList("ad"));
            fail();
        } catch (ExceptionInInitializerError | NoClassDefFoundError expected) {
            // the connector's handler of the event was found and handed to the parser, which stops at its hidden strings
        }
        assertNull(entry.loadAdHandler("missing", false, false, Collections.<Object>emptyList()));
        assertNull(entry.getScriptHandler("shown", true));
    }

    @Test
    public void activityEventsOfAStartedConnectorGoToItsThread() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        ActivityTracker.getInstance().onActivityStarted(activity);
        ActivityTracker.getInstance().onActivityStopped(activity);
        assertTrue(posted.isEmpty());
        entry.refresh();
        ActivityTracker.getInstance().onActivityStarted(activity);
        assertTrue(posted.get(0) instanceof StampCreator$4);
        assertFalse(AdHandlerListener.isTrackedActivity(activity, Collections.singletonList("other.Activity")));
        assertTrue(AdHandlerListener.isTrackedActivity(activity, Collections.singletonList(Activity.class.getName())));
    }

    @Test
    public void aStartingConnectorTakesTheWebViewScriptItsCodeCarries() {
        AdEntry web = new AdEntry(app, new EntryScope("{\"web_view_js\": {\"default\": \"js\", \"version\": \"1\"}}", shared),
                agent, new AdsConfig(), bridge);
        web.refresh();
        assertEquals("js", web.getWebViewJs());
    }

    @Test
    public void aScriptGetsTheAppsCustomDataForAnImpressionFromItsConnector() throws Exception {
        TracebackImpl impl = TracebackImpl.getInstance();
        InitTask init = new InitTask(impl, "key", app, false, null, false, false, false, false, "user");
        impl.setCustomData(null);
        entry.setAdsCustomData(new ImpressionDataProvider(init));
        AdsHandler function = entry.getFunctions().get("getImpressionCustomData");
        JSONObject impression = new JSONObject().put(JsonKeys.AD_TYPE, Advertising.AdType.INTERSTITIAL.getValue());
        assertEquals(0, ((JSONObject) function.invoke(shared, entry, Arrays.<Object>asList(impression)).value).length());
        final List<Object> asked = new ArrayList<Object>();
        impl.setCustomData((network, type, json) -> asked.add(Arrays.asList(network, type, json)) ? new JSONObject() : null);
        function.invoke(shared, entry, Arrays.<Object>asList(impression));
        assertEquals(Arrays.asList(Arrays.asList("net", Advertising.AdType.INTERSTITIAL, impression)), asked);
    }

    @Test
    public void variablesAreSetWhereTheyStandAndDeclaredOnesShadowThem() {
        ScopedRegistry local = new ScopedRegistry(shared);
        shared.put("a", 1);
        local.put("a", 2);
        local.declare("b", 3);
        assertEquals(2, shared.get2("a"));
        local.declare("a", 4);
        local.put("a", 5);
        assertEquals(Arrays.asList(5, 2), Arrays.asList(local.get2("a"), shared.get2("a")));
        try {
            shared.get2("b");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
