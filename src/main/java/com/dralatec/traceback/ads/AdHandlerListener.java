package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.IAgent;

import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The script session of one connector: the handlers of the connector code the server sent, run by name on the
 * connector's thread, with the functions of the network's bridge.
 */
public abstract class AdHandlerListener extends BaseConnector {
    final ScriptBridge bridge;
    private final EntryScope scope;
    private final Map<String, AdsHandler> scripts = new HashMap<String, AdsHandler>();
    private final DefaultHandler defaultHandler = new DefaultHandler();
    private DralatecAdsCustomData customData;

    protected AdHandlerListener(Context context, IAgent agent, ScriptBridge bridge, EntryScope scope) {
        super(context, agent);
        this.bridge = bridge;
        this.scope = scope;
    }

    public String getTag() {
        return bridge.getTag();
    }

    void setAdsCustomData(DralatecAdsCustomData customData) {
        this.customData = customData;
    }

    /** The app's own data for an impression this connector reports (its ad_type): an empty object where it gave none. */
    JSONObject getImpressionCustomData(JSONObject impression) {
        JSONObject data = customData == null ? null : customData.getImpressionCustomData(getName(),
                Advertising.AdType.fromInt(impression.optInt(JsonKeys.AD_TYPE, -1)), impression);
        return data == null ? new JSONObject() : data;
    }

    public void runOnConnectorThread(Runnable task) {
        getAgent().getConnectorHandler().post(task);
    }

    /** The bridge's functions, by name, the listener factory's and the web bridge's. */
    Map<String, AdsHandler> getFunctions() {
        Map<String, AdsHandler> functions = new HashMap<String, AdsHandler>(LISTENER_FUNCTIONS);
        functions.putAll(bridge.getFunctions());
        return functions;
    }

    /**
     * One factory's public methods, each under its name; they take the session, the arguments and (create*) the scope.
     * WebBridge's public methods, likewise, run on a WebBridge of the calling session with the arguments as parameters.
     */
    private static final Map<String, AdsHandler> LISTENER_FUNCTIONS = new HashMap<String, AdsHandler>();

    static {
        final ListenerFactory factory = new ListenerFactory();
        List<Method> methods = new ArrayList<Method>(Arrays.asList(ListenerFactory.class.getDeclaredMethods()));
        methods.addAll(Arrays.asList(WebBridge.class.getDeclaredMethods()));
        for (final Method method : methods) {
            if (Modifier.isPublic(method.getModifiers())) {
                LISTENER_FUNCTIONS.put(method.getName(), new AdsHandler(method.getName()) {
                    @Override
                    Result invoke(ScopedRegistry scope, AdHandlerListener session, List<Object> args) {
                        try {
                            return new Result(method.getDeclaringClass() == WebBridge.class
                                    ? method.invoke(new WebBridge(session), args.toArray())
                                    : method.getParameterTypes().length == 3
                                    ? method.invoke(factory, session, args, scope) : method.invoke(factory, session, args));
                        } catch (InvocationTargetException e) {
                            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
                        } catch (IllegalAccessException e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            }
        }
    }

    /** Runs a script function that neither the language nor the bridge has. */
    DefaultHandler getDefaultHandler() {
        return defaultHandler;
    }

    /** Where a script's class names are looked up. */
    ScriptBridge getAdsStore() {
        return bridge;
    }

    /** The connector's script handler of that name, for the caller's thread or the connector's; null if none. */
    synchronized AdsHandler getScriptHandler(String name, boolean onCallerThread) {
        String key = (onCallerThread ? JsonKeys.CALLER_HANDLERS : JsonKeys.HANDLERS) + '/' + name;
        if (!scripts.containsKey(key)) {
            JSONObject table = scope.getConfig().optJSONObject(onCallerThread ? JsonKeys.CALLER_HANDLERS : JsonKeys.HANDLERS);
            String source = table == null ? null : table.optString(name, null);
            scripts.put(key, source == null ? null : AdsHandler.ofScript(getName(), name, source));
        }
        return scripts.get(key);
    }

    /** Runs the script handler of an event with args; its result, or null where the connector has none. */
    Object loadAdHandler(String name, boolean onCallerThread, boolean required, List<Object> args) {
        if (required && getScriptHandler(name, onCallerThread) == null) {
            Logger.log(getTag(), name);
        }
        return runScript(name, onCallerThread, scope.getRegistry(), args);
    }

    /** Runs the connector's script handler of that name in registry; null where there is none. */
    Object runScript(String name, boolean onCallerThread, ScopedRegistry registry, List<Object> args) {
        AdsHandler handler = getScriptHandler(name, onCallerThread);
        return handler == null ? null : handler.invoke(registry, this, args).value;
    }

    /** Whether the lifecycle events of activity are reported: its class is one of trackedActivities. */
    static boolean isTrackedActivity(Activity activity, List trackedActivities) {
        return trackedActivities != null && trackedActivities.contains(activity.getClass().getName());
    }

    /** Calls the connector's script handler of the function's name. */
    static final class DefaultHandler {
        Object call(AdHandlerListener session, String name, List<Object> args, ScopedRegistry registry) {
            return session.runScript(name, false, registry, args);
        }
    }
}
