package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dralatec.traceback.ConnectorAdListener;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.LocalEvent;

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

@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();
    private final View view = new View(app);
    private final WebView webView = new WebView(app);
    private final JSONObject json = new JSONObject();
    private final ScopedRegistry scope = ScopedRegistry.createDefaultRegistry();
    /** Every call the script handlers, the agent and the test's listeners get: name, then arguments. */
    private final List<List<Object>> calls = Collections.synchronizedList(new ArrayList<List<Object>>());
    /** The connector thread is the main looper here. */
    private final IAgent agent = recorder(IAgent.class, new Handler(Looper.getMainLooper()));
    private final AdHandlerListener session = new Session();

    @Test
    public void aRelayHandsEachEventToItsDelegateAtOnceAndToItsHandlerOnTheConnectorThread() {
        Listeners.JsonListener relay = (Listeners.JsonListener) call("createActivityRelay",
                recorder(Listeners.JsonListener.class, null), recorder(Listeners.JsonListener.class, null));
        relay.onUpdate(json, webView, "extra", activity);
        assertEquals(Arrays.asList(Arrays.asList("onUpdate", json, webView, "extra", activity)), calls);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(calls.get(0), calls.get(1));
    }

    @Test
    public void aSenderHandsEachEventToTheScriptHandlerOfItsEventName() {
        Listeners.JsonListener sender = (Listeners.JsonListener) call("createActivitySender", "tag");
        sender.onInsert(json, webView, "extra", activity);
        assertEquals(Arrays.asList(EventNames.INSERT_WITH_EXTRA_EVENT, "tag", json, webView, "extra", activity), calls.get(0));
    }

    @Test
    public void activityResumesGoToTheirScriptHandler() {
        call("trackActivities");
        ActivityTracker.getInstance().onActivityResumed(activity);
        assertEquals(Arrays.asList(EventNames.ACTIVITY_RESUMED, Activity.class.getName()), calls.get(0));
    }

    @Test
    public void aConnectorEventRunsItsDelegateOnTheConnectorThread() {
        LocalEvent event = (LocalEvent) call("createConnectorEvent", new LocalEvent() {
            @Override
            public void onEvent(JSONObject event, Object... args) {
                calls.add(Arrays.asList(event, args[0]));
            }
        });
        event.onEvent(json, "a");
        assertTrue(calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(json, "a"), calls.get(0));
    }

    @Test
    public void aReplacedTouchListenerLeavesTheTouchUnhandledAndGetsItOnTheConnectorThread() {
        call("replaceOnTouchListener", view, recorder(View.OnTouchListener.class, true));
        shadowOf(Looper.getMainLooper()).idle();
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 2, 0);
        assertFalse(((View.OnTouchListener) calls.get(0).get(2)).onTouch(view, touch));
        touch.recycle();
        MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 3, 4, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("onTouch", view), calls.get(1).subList(0, 2));
        assertEquals(1f, ((MotionEvent) calls.get(1).get(2)).getX(), 0f);
    }

    @Test
    public void anAttachedWebViewIsTheConnectorsAdListenerThoughAttachingStopsAtTheHiddenHookPrefix() {
        // JsBridge.decode("") reads the seed of an empty string
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> call("attachWebView", webView, "tag", "https://t/", null, true, false, true));
        assertTrue(calls.get(0).get(1) instanceof WebViewTarget);
        // the connector's web-view script: its own at once, then the server's newest, which its targets hear of
        session.loadWebViewJs("old", "v1", "web.js");
        assertEquals("old", call("getWebViewJs"));
        ((ResultListener) calls.get(1).get(3)).onResult("new");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("new", call("getWebViewJs"));
        session.shutdown();
    }

    @Test
    public void aPageIsTrackedOnceAndTheTrackingUrlNotAtAll() {
        final List<String> loads = new ArrayList<String>();
        WebView counted = new WebView(app) {
            @Override
            public void loadUrl(String url) {
                loads.add(url);
                super.loadUrl(url);
            }
        };
        PageLoadTracker tracker = new PageLoadTracker("https://t/");
        counted.loadUrl("https://page/");
        tracker.track(counted);
        tracker.track(counted);
        assertEquals(Arrays.asList("https://page/", "https://t/"), loads);
    }

    @Test
    public void aSessionWrapsTheAppsClientWhichStillDecidesThenStopsAtTheChromeProxysTable() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView v, String url) {
                return true;
            }
        });
        // ChromeClientProxy's static init over its empty table (NoClassDefFoundError once it failed)
        assertThrows(LinkageError.class, () -> WebViewSession.getOrCreate(webView, "hook:", false));
        assertTrue(webView.getWebViewClient().shouldOverrideUrlLoading(webView, "https://x/"));
    }

    @Test
    public void onlyPageEventsToAnAllowedPrefixGoOnAndStopAtTheHiddenSource() {
        WebViewTarget target = new WebViewTarget();
        WebEventListener listener = new WebEventListener(target);
        target.init("https://t/", Arrays.asList("https://ads/"), false, false, true);
        listener.onUrlLoading(webView, "https://other/", true);
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> listener.onUrlLoading(webView, "https://ads/1", true));
    }

    @Test
    public void aHookMessageWithoutAQueryReachesThePathCheck() {
        WebEventListener listener = new WebEventListener(new WebViewTarget());
        // the path names are hidden strings: reaching them reads their empty table
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> listener.onHookMessage(webView, "hook:", "loaded"));
    }

    @Test
    public void theChainStampsPageUrlAndContextOnAnEventThenStopsAtItsHiddenLogLine() throws Exception {
        WebViewTarget target = new WebViewTarget();
        target.setPageUrl("https://page/");
        // HandlerChain's log line reads its empty key table
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> target.onRead(json, webView, "extra", view));
        assertEquals("https://page/", json.get(JsonKeys.KEY));
        assertEquals(Thread.currentThread().getName(), json.get(JsonKeys.CONTEXT));
    }

    private Object call(String function, Object... args) {
        return session.getFunctions().get(function).invoke(scope, session, Arrays.asList(args)).value;
    }

    /** Records each call; returns result where the method returns a Handler or a boolean. */
    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type, final Object result) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            if (method.getReturnType() == Handler.class) {
                return result;
            }
            List<Object> call = new ArrayList<Object>(Arrays.asList(args));
            call.add(0, method.getName());
            calls.add(call);
            return method.getReturnType() == boolean.class ? result : null;
        });
    }

    /** The session of one connector; its script handlers record their name and arguments. */
    private final class Session extends AdHandlerListener {
        Session() {
            super(app, agent, new ScriptBridge("web", agent) { }, new EntryScope("{}", scope));
        }

        @Override
        AdsHandler getScriptHandler(final String name, boolean onCallerThread) {
            return new AdsHandler(name) {
                @Override
                Result invoke(ScopedRegistry registry, AdHandlerListener listener, List<Object> args) {
                    List<Object> call = new ArrayList<Object>(args);
                    call.add(0, name);
                    calls.add(call);
                    return new Result(null);
                }
            };
        }

        public String getName() { return null; }
        public String getValue() { return null; }
        public String getKey() { return null; }
        public String getType() { return null; }
        public String getMinVersion() { return null; }
        public String getMaxVersion() { return null; }
        public String getMinSdkVersion() { return null; }
        public void refresh() { }
        @Override
        public void addAdListener(ConnectorAdListener listener) {
            calls.add(Arrays.<Object>asList("addAdListener", listener));
            super.addAdListener(listener);
        }
        public String sdkVersion() { return null; }
    }
}
