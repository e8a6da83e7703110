package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The base of the ad-network bridges: a bridge names the SDK's classes (loadClassByName) and offers named handlers
 * (getHandlers) that the server's scripts call; the wrappers it installs report each callback to the script that
 * installed them (callScript), then forward it to the app's own listener.
 */
public abstract class ScriptBridge {

    /** A named handler a script calls with its arguments, in the context of the call. */
    public interface Handler2 {
        Object invoke(List<Object> args, CallContext context);
    }

    private final String name;
    private final IAgent agent;
    private String page;
    private final Map<String, AdsHandler> functions = new HashMap<String, AdsHandler>();

    public ScriptBridge(String name, IAgent agent) {
        this.name = name;
        this.agent = agent;
    }

    /** For the script-callable helpers that share the argument accessors. */
    protected ScriptBridge() {
        this(null, null);
    }

    public String getName() {
        return name;
    }

    public IAgent getAgent() {
        return agent;
    }

    /** The SDK's version, or its name where it has none. */
    public String getTag() {
        return name;
    }

    public String getPage() {
        return page;
    }

    boolean hasPage() {
        return page != null;
    }

    void setPage(String page) {
        this.page = page;
    }

    /** The SDK's class (or the bridge's own) a script names, or null. */
    Class loadClassByName(String name) {
        return null;
    }

    /** The handlers this bridge offers scripts, by name. */
    Map<String, ? extends Handler2> getHandlers() {
        return Collections.emptyMap();
    }

    /** Makes this bridge's handlers callable by scripts: they become the session's functions. */
    public void registerHandlers() {
        for (Map.Entry<String, ? extends Handler2> entry : getHandlers().entrySet()) {
            functions.put(entry.getKey(), AdsHandler.of(entry.getKey(), entry.getValue()));
        }
    }

    /** The handlers registered for scripts, by name. */
    Map<String, AdsHandler> getFunctions() {
        return functions;
    }

    /** A class a script names: the SDK's, as the bridge knows it, else the app's. */
    Object findClassName(String name) {
        Class type = loadClassByName(name);
        return type != null ? type : ReflectUtils.loadClass(name, false);
    }

    /** The script handler named by the argument at index, that a listener calls. */
    AdsHandler getHandler(AdHandlerListener session, List<Object> args, int index) {
        return session.getScriptHandler(getArgument(args, index, String.class), false);
    }

    /** Runs the script's code for an event of a wrapper, with the wrapper first, then the event's arguments. */
    Object callScript(Object wrapper, CallContext context, String event, Object... args) {
        if (context == null) {
            return null;
        }
        List<Object> list = new ArrayList<Object>();
        list.add(wrapper);
        list.addAll(Arrays.asList(args));
        return context.run(event, list);
    }

    /** The argument at index as type; null where there is none. */
    static <T> T getArgument(List<Object> args, int index, Class<T> type) {
        return index < args.size() ? type.cast(args.get(index)) : null;
    }

    /** The arguments from index on. */
    static List<Object> getArgsFrom(List<Object> args, int index) {
        return new ArrayList<Object>(args.subList(Math.min(index, args.size()), args.size()));
    }
}
