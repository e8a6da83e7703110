package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.dralatec.traceback.IAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ListenerFactoryTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Handler connector = new Handler(Looper.getMainLooper());
    private final List<List<Object>> agentCalls = new ArrayList<List<Object>>();
    /** The library's agent (AdAgent stops at a hidden string in AdEventTracker's static init): records each call. */
    private final IAgent agent = (IAgent) Proxy.newProxyInstance(IAgent.class.getClassLoader(), new Class[]{IAgent.class},
            (proxy, method, args) -> method.getName().equals("getConnectorHandler") ? connector
                    : agentCalls.add(new ArrayList<Object>(Arrays.asList(method.getName(), args[0], args[1]))) ? null : null);
    private final ScopedRegistry scope = ScopedRegistry.createDefaultRegistry();
    private final Map<String, AdsHandler> handlers = new HashMap<String, AdsHandler>();
    private final List<List<Object>> calls = new ArrayList<List<Object>>();
    private final AdHandlerListener session = new Session();

    @Test
    public void aScriptsTouchListenerBoundToAViewGetsEachTouchOnTheConnectorThread() {
        handler("onTouch", true);
        Object listener = call("createTouchListener", "onTouch", "extra");
        View view = new View(app);
        assertNull(call("bindTouchListener", view, listener));
        assertEquals(Arrays.asList("setTouchHandler", view), agentCalls.get(0).subList(0, 2));
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 2, 0);
        assertFalse(((TouchListenerWrapper.TouchHandler) agentCalls.get(0).get(2)).handleTouch(null, view, touch));
        assertTrue(calls.isEmpty());
        touch.recycle();
        MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 3, 4, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("onTouch", listener, null, view), calls.get(0).subList(0, 4));
        assertEquals(1f, ((MotionEvent) calls.get(0).get(4)).getX(), 0f);
        assertEquals("extra", calls.get(0).get(5));
    }

    @Test
    public void aDirectTapHandlerRunsAtOnceAndItsResultConsumesTheTap() {
        handler("onTap", true);
        GestureTapListener listener = (GestureTapListener) call("createGestureListener", "onTap", "extra", true);
        MotionEvent tap = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 2, 0);
        assertTrue(listener.onSingleTapConfirmed(tap));
        assertEquals(Arrays.asList("onTap", listener, tap, "extra"), calls.get(0).subList(0, 4));
    }

    @Test
    public void aBroadcastGoesToItsHandlerOnTheConnectorThread() {
        handler("onBroadcast", false);
        BroadcastReceiver receiver = (BroadcastReceiver) call("createBroadcastListener", "onBroadcast", "extra");
        Intent intent = new Intent("ad.shown");
        receiver.onReceive(app, intent);
        assertTrue(calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("onBroadcast", receiver, app, intent, "extra"), calls.get(0));
    }

    @Test
    public void aDeferredCallbackRunsItsHandlerWithItselfFirstEachTime() {
        handler("later", false);
        Task task = (Task) call("createDeferredCallback", "later", "extra");
        task.run();
        task.run();
        assertEquals(Arrays.asList("later", task, "extra"), calls.get(0));
        assertEquals(calls.get(0), calls.get(1));
    }

    @Test
    public void aFieldSearchFindsAFieldThroughOwnObjectsThenStopsAtItsHiddenLogLine() {
        Ad ad = new Ad("target", null);
        final List<FieldAccessor> hits = new ArrayList<FieldAccessor>();
        FieldFilter filter = hit -> "target".equals(hit.getValue()) && hits.add(hit);
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new ObjectReferenceFinder()
                .find(new Ad(null, ad), filter, null, Arrays.asList("com.dralatec.traceback.ads"), 5, false));
        hits.get(0).setValue("swapped");
        assertEquals("swapped", ad.label);
    }

    @Test
    public void aFieldSearchGoesThroughAWeakReferenceOnlyWhenAskedTo() {
        Ad ad = new Ad("target", null);
        Ad start = new Ad(null, new WeakReference<Ad>(ad));
        final List<FieldAccessor> hits = new ArrayList<FieldAccessor>();
        FieldFilter filter = hit -> "target".equals(hit.getValue()) && hits.add(hit);
        List<String> own = Arrays.asList("com.dralatec.traceback.ads");
        // found or not, the search ends at a hidden log line
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new ObjectReferenceFinder().find(start, filter, null, own, 5, false));
        assertTrue(hits.isEmpty());
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new ObjectReferenceFinder().find(start, filter, null, own, 5, true));
        assertEquals(1, hits.size());
    }

    @Test
    public void findStringsCollectsTheStringsOfOwnObjectsAndStopsAtAnotherPackagesObject() {
        List<String> own = Arrays.asList("com.dralatec.traceback.ads");
        assertEquals(Arrays.asList("a", "b"), new ObjectReferenceFinder().findStrings(new Ad("a", new Ad("b", null)), own, 4));
        // the package test's hidden name, then the error log line's
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> new ObjectReferenceFinder().findStrings(new Ad("a", Pair.create("x", "y")), own, 4));
    }

    @Test
    public void scriptCallsOnReflectionSpecsStopAtTheirHiddenNamesAndUnknownNamesGiveNull() {
        List<Object> none = new ArrayList<Object>();
        assertNull(new ReflectMethod.Builder().invoke("unknown", none, null, scope));
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> new ClassFilter.Builder().invoke(nameWithHash(94094958), none, null, scope));
        // BaseResolver's mask getters answer names from an empty table too
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> new ClassFilter().invoke(nameWithHash(624599687), none, null, scope));
    }

    /** A five-char name with that hashCode: reaches a script-name switch case without knowing the name. */
    private static String nameWithHash(int hash) {
        char[] name = new char[5];
        long rest = hash & 0xffffffffL;
        for (int i = 4; i >= 0; i--, rest /= 31) {
            name[i] = (char) (i == 0 ? rest : rest % 31);
        }
        return new String(name);
    }

    private Object call(String function, Object... args) {
        return session.getFunctions().get(function).invoke(scope, session, new ArrayList<Object>(Arrays.asList(args))).value;
    }

    /** A script handler that records its name and arguments and returns result. */
    private void handler(final String name, final boolean result) {
        handlers.put(name, new AdsHandler(name) {
            @Override
            Result invoke(ScopedRegistry registry, AdHandlerListener listener, List<Object> args) {
                List<Object> call = new ArrayList<Object>(args);
                call.add(0, name);
                calls.add(call);
                return new Result(result);
            }
        });
    }

    static final class Ad {
        String label;
        final Object next;

        Ad(String label, Object next) {
            this.label = label;
            this.next = next;
        }
    }

    /** The session of one connector, whose script handlers are the test's. */
    private final class Session extends AdHandlerListener {
        Session() {
            super(app, agent, new ScriptBridge("net", agent) { }, new EntryScope("{}", scope));
        }

        @Override
        AdsHandler getScriptHandler(String name, boolean onCallerThread) {
            return handlers.get(name);
        }

        public String getName() { return null; }
        public String getValue() { return null; }
        public String getKey() { return null; }
        public String getType() { return null; }
        public String getMinVersion() { return null; }
        public String getMaxVersion() { return null; }
        public String getMinSdkVersion() { return null; }
        public void refresh() { }
        public String sdkVersion() { return null; }
    }
}
