/*
 * Coordinates the ad connectors for one app session. start schedules a one-time StartTask, and
 * startConnectors registers each available connector key with the AdStore and queues setup tasks,
 * followed by a completion task. requestEntries caches a small JSON record per key, marks the key
 * LOADING and asks the agent to load it with a ResultCallback plus a delayed follow-up task.
 * Outcomes are reported through AdStore status tasks (markLoaded, onConnectorFailed), and the
 * cached records are exported by getPagesJson and buildStringsJson. Shared lists and maps are
 * reached through synchronized getters, and stop tears connectors, store and agent down.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecAdsCustomData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Controller for all activities related to the ads.
 */
public final class AdsController {
    /**
     * Stored by setCustomData and set back to null by stop.
     */
    DralatecAdsCustomData customData;
    /**
     * Compared by each ListMatcher in canLoad to decide whether a connector matches.
     */
    String token;
    /**
     * Default registry shared by every EntryScope that createEntry builds.
     */
    ScopedRegistry settings;
    IAgent agent;
    /**
     * Receives LOADING, LOADED and FAILED status tasks and connector registrations; stop sets it
     * to null after queuing its shutdown.
     */
    AdStore statusHandler;
    boolean debugMode;

    /**
     * Guards start so StartTask is scheduled once per instance; stop does not reset it, so a later
     * start only hands done to the executor.
     */
    private boolean started = false;

    /**
     * Live connector list; the shutdown task posted by stop clears it and then sets the field to
     * null.
     */
    private List<Connector> connectors = new ArrayList();

    private List<AdEntry2> adItems = new ArrayList();
    /**
     * Keyed by connector key; requestEntries stores {ROOT_KEY: bridge name} here, markLoaded may
     * add a flag to the stored object, and getPagesJson exports the map.
     */
    private Map<String, JSONObject> jsonCache = new HashMap();
    /**
     * Only read in the shown code, by buildStringsJson, which exports it unchanged.
     */
    private Map<String, String> stringCache = new HashMap();
    /**
     * Taken from the hasAds constructor argument.
     */
    boolean enabled = true;
    /**
     * Handed to every AdEntry built by createEntry.
     */
    AdsConfig registry = new AdsConfig();
    /**
     * Maps a connector name to the matcher that canLoad applies to the token; a name with no entry
     * can never load.
     */
    Map<String, ListMatcher> connectorMap;

    public AdsController(Context context, ResourceLoader resourceLoader, EventTracker eventSender, boolean hasAds, String token, boolean debugMode, AdStore statusHandler) {
        this.settings = ScopedRegistry.createDefaultRegistry();
        this.connectorMap = new HashMap();
        // The agent is built here as an AdAgent, so the cast on the next line always holds; the
        // JsonResponseFilter gets a reference back to this controller.
        this.agent = new AdAgent(context, resourceLoader, eventSender);
        ((AdAgent) this.agent).setJsonInterceptor(new JsonResponseFilter(this));
        this.token = token;
        this.enabled = hasAds;
        this.statusHandler = statusHandler;
        this.debugMode = debugMode;
    }

    /**
     * Start the ad controller and set up all relevant connectors
     * @param context the context used to set up the connectors
     * @param done runs once the controller has started
     */
    public final synchronized void start(Context context, final Runnable done) {
        int c = AdsController.counterA + 113;
        AdsController.counterB = c % 128;
        int c3 = c % 2;
        // Both paths run inside this synchronized method, so two concurrent first calls cannot
        // both schedule StartTask; the flag is set only after StartTask is queued.
        if (!this.started) {
            LogUtils.ExtLogInfo(decryptString(87, (char) 0, 16).intern(), decryptString(103, (char) 0, 48).intern());
            TaskExecutor.execute(new StartTask(this, context, done));
            this.started = true;
            return;
        }
        // On repeat calls no start work is done, but done is still handed to the executor wrapped
        // in a SafeRunnable rather than run on the caller's thread.
        SafeRunnable safeRunnable = new SafeRunnable() {
            @Override
            public final void safeRun() {
                done.run();
            }
        };
        TaskExecutor.execute(safeRunnable);
        int c5 = AdsController.counterA + 77;
        AdsController.counterB = c5 % 128;
        int c6 = c5 % 2;
    }

    /**
     * Adds a listener for ad events.
     * @param listener a valid implementation of AdListener
     */
    public final void addAdListener(AdListener listener) {
        int c = AdsController.counterA + 23;
        AdsController.counterB = c % 128;
        if (c % 2 == 0) {
            this.agent.getAdEventSender().setAdListener(listener);
            int i = 83 / 0;
        } else {
            // The listener goes to the agent's event sender, the same object that getEventSender
            // returns.
            this.agent.getAdEventSender().setAdListener(listener);
        }
        int c2 = AdsController.counterB + 39;
        AdsController.counterA = c2 % 128;
        int c3 = c2 % 2;
    }

    public final AdEventTracker getEventSender() {
        int c = AdsController.counterB + 115;
        AdsController.counterA = c % 128;
        int c2 = c % 2;
        // Callers get the agent's own tracker, so events and listeners set through addAdListener
        // share one sender.
        AdEventTracker events = this.agent.getAdEventSender();
        int c3 = AdsController.counterB + 87;
        AdsController.counterA = c3 % 128;
        int c4 = c3 % 2;
        if (c4 != 0) {
            int length = ((Object[]) null).length;
            return events;
        }
        return events;
    }

    /**
     * Shuts down the controller and stops all running tasks.
     */
    public final synchronized void stop() {
        // Detaches the caller's status listener and custom data before any teardown is queued.
        this.statusHandler.setStatusListener(null);
        this.customData = null;
        SafeRunnable task = new SafeRunnable() {
            @Override
            public final void safeRun() {
                // Iterates over a copy so that shutdown calls cannot disturb the live list while
                // it is being walked; the list is then cleared and the field nulled.
                for (Connector connector : new ArrayList<Connector>(AdsController.this.getConnectors())) {
                    connector.shutdown();
                }
                AdsController.this.getConnectors().clear();
                AdsController.this.connectors = null;
            }
        };
        this.agent.getConnectorHandler().post(task);
        // The shutdown task is built from the current store reference before the field is set to
        // null on the next line; reversing these two steps would hand it null.
        TaskExecutor.execute(new AdStoreShutdownTask(this.statusHandler));
        this.statusHandler = null;
        this.agent.shutdown();
        int c = AdsController.counterA + 105;
        AdsController.counterB = c % 128;
        int c3 = c % 2;
        if (c3 != 1) {
            ((AdsController) null).hashCode();
        }
    }

    /**
     * Builds {fixed key: {lowercased label: page}} from a snapshot of the cache keys; for example,
     * cache {"Home": p} yields an inner object {"home": p}. Labels differing only in case collapse
     * into one entry, and whichever is iterated last wins. Any JSONException is logged and an
     * empty object is returned.
     */
    public final JSONObject getPagesJson() {
        try {
            Map<String, JSONObject> pages = getJsonCache();
            JSONObject jsonObject = new JSONObject();
            JSONObject stringsJson = new JSONObject();
            Iterator<String> it = new HashSet(pages.keySet()).iterator();
            while (it.hasNext()) {
                int c = AdsController.counterB + 85;
                AdsController.counterA = c % 128;
                int c2 = c % 2;
                String label = it.next();
                JSONObject page = pages.get(label);
                stringsJson.put(label.toLowerCase(), page);
                if (c2 != 0) {
                    ((AdsController) null).hashCode();
                }
                int c3 = AdsController.counterB + 51;
                AdsController.counterA = c3 % 128;
                int c4 = c3 % 2;
            }
            jsonObject.put(decryptString(223, '\ubf6a', 4).intern(), stringsJson);
            return jsonObject;
        } catch (JSONException e) {
            LogUtils.LogError(decryptString(0, (char) 0, 23).intern(), decryptString(23, (char) 0, 31).intern(), e);
            return new JSONObject();
        }
    }

    public final JSONObject buildStringsJson() {
        JSONObject jsonObject = new JSONObject();
        JSONObject stringsJson = new JSONObject();
        // Works like getPagesJson but keeps keys unchanged; the loop leaves only through a return,
        // and on JSONException the partly built outer object is returned.
        Iterator<String> it = new HashSet(getStringCache().keySet()).iterator();
        while (true) {
            try {
                if (it.hasNext()) {
                    int c = AdsController.counterA + 37;
                    AdsController.counterB = c % 128;
                    int c2 = c % 2;
                    String key = it.next();
                    String text = getStringCache().get(key);
                    stringsJson.put(key, text);
                } else {
                    jsonObject.put(decryptString(54, '\u6dd7', 4).intern(), stringsJson);
                    int c3 = AdsController.counterA + 21;
                    AdsController.counterB = c3 % 128;
                    if (c3 % 2 == 0) {
                        return jsonObject;
                    }
                    return jsonObject;
                }
            } catch (JSONException e) {
                LogUtils.LogError(decryptString(0, (char) 0, 23).intern(), decryptString(58, (char) 49488, 29).intern(), e);
                return jsonObject;
            }
        }
    }

    /**
     * Queues a LOADED status for the key, then, if a cached object exists, writes a true flag into
     * it in place so later exports include it; a JSON failure returns quietly after the status
     * task is already queued.
     */
    final void markLoaded(String str, JSONObject jsonObject) {
        AdStore store = this.statusHandler;
        TaskExecutor.execute(new AdStoreStatusTask(store, str, AdEvents.ResultKind.LOADED));
        boolean z = jsonObject != null;
        if (z) {
            int c = AdsController.counterA + 35;
            AdsController.counterB = c % 128;
            int i = c % 2 != 0 ? 0 : 1;
            try {
                jsonObject.put((i != 1 ? decryptString(151, '\uade7', 3) : decryptString(21404, '\uade7', 2)).intern(), true);
            } catch (JSONException e) {
                return;
            }
            int c2 = AdsController.counterB + 71;
            AdsController.counterA = c2 % 128;
            int c3 = c2 % 2;
        }
    }

    /**
     * Starts from {ROOT_KEY: name} and adds the connector value under ENTRY_VALUE for AdEntry
     * instances or under NAME for any other connector; JSON errors are logged and the partial
     * object is returned.
     */
    static JSONObject connectorToJson(Connector connector) {
        JSONObject json = stringToJson(connector.getName());
        try {
            String label = connector.getValue();
            boolean z = false;
            if (connector instanceof AdEntry) {
                z = true;
            }
            if (z) {
                int c2 = AdsController.counterA + 1;
                AdsController.counterB = c2 % 128;
                int c4 = c2 % 2;
                json.put(JsonKeys.ENTRY_VALUE, label);
            } else {
                json.put(JsonKeys.NAME, label);
                int c = AdsController.counterB + 21;
                AdsController.counterA = c % 128;
                int z2 = c % 2;
            }
        } catch (JSONException e) {
            LogUtils.LogError(decryptString(0, (char) 0, 23).intern(), decryptString(154, (char) 0, 37).intern(), e);
        }
        return json;
    }

    /**
     * Returns false when no matcher is registered for the name; otherwise the matcher's verdict on
     * the token decides. unloadMatchingConnectors passes connector keys here, so connectorMap is
     * looked up by key on that path.
     */
    boolean canLoad(String connectorName) {
        if (!this.connectorMap.containsKey(connectorName)) {
            return false;
        }
        int c = AdsController.counterA + 119;
        AdsController.counterB = c % 128;
        int c2 = c % 2;
        boolean matches = this.connectorMap.get(connectorName).matches(this.token);
        if (c2 != 0) {
            if (!matches) {
                return false;
            }
        } else {
            ((AdsController) null).hashCode();
            if (!matches) {
                return false;
            }
        }
        int c3 = AdsController.counterA + 45;
        AdsController.counterB = c3 % 128;
        int c4 = c3 % 2;
        return true;
    }

    /**
     * Like the other synchronized getters below, this returns the live collection rather than a
     * copy, so callers that iterate while others may change it take their own copy first.
     */
    final synchronized List<Connector> getConnectors() {
        int c = AdsController.counterA + 105;
        AdsController.counterB = c % 128;
        int c2 = c % 2;
        List<Connector> list = this.connectors;
        if (c2 == 0) {
            int length = ((Object[]) null).length;
        }
        int c3 = AdsController.counterB + 83;
        AdsController.counterA = c3 % 128;
        if (c3 % 2 != 0) {
            int i = 97 / 0;
            return list;
        }
        return list;
    }

    final synchronized List<AdEntry2> getAdItems() {
        int c = AdsController.counterB + 81;
        AdsController.counterA = c % 128;
        int c2 = c % 2;
        List<AdEntry2> list = this.adItems;
        int c3 = AdsController.counterA + 121;
        AdsController.counterB = c3 % 128;
        int c4 = c3 % 2;
        if (c4 == 0) {
            ((AdsController) null).hashCode();
            return list;
        }
        return list;
    }

    final synchronized Map<String, JSONObject> getJsonCache() {
        int c = AdsController.counterA + 27;
        AdsController.counterB = c % 128;
        int i = c % 2;
        Map<String, JSONObject> map = this.jsonCache;
        if (i == 0) {
            int d = 16 / 0;
            return map;
        }
        return map;
    }

    final synchronized Map<String, String> getStringCache() {
        int c = AdsController.counterB + 69;
        AdsController.counterA = c % 128;
        int z = c % 2;
        Map<String, String> retMap = this.stringCache;
        if (z != 0) {
            ((AdsController) null).hashCode();
            return retMap;
        }
        return retMap;
    }

    /**
     * Sets the listener that is notified when the status of a connector changes.
     * @param l a valid connector listener
     */
    public final void setStatusListener(ConnectorStatusListener l) {
        int c = AdsController.counterB + 93;
        AdsController.counterA = c % 128;
        int z = c % 2;
        if (z != 1) {
            this.statusHandler.setStatusListener(l);
        } else {
            this.statusHandler.setStatusListener(l);
            int length = ((Object[]) null).length;
        }
        int c2 = AdsController.counterA + 19;
        AdsController.counterB = c2 % 128;
        int c3 = c2 % 2;
    }

    /**
     * Sets the custom data.
     * @param cd a valid DralatecAdsCustomData
     */
    public final void setCustomData(DralatecAdsCustomData cd) {
        int c = AdsController.counterA + 57;
        AdsController.counterB = c % 128;
        int z = c % 2;
        if (z == 0) {
            this.customData = cd;
            ((AdsController) null).hashCode();
        } else {
            this.customData = cd;
        }
    }

    /**
     * Wraps one string as {ROOT_KEY: arg}; on a JSON failure the error is logged and the empty
     * object is returned.
     */
    private static JSONObject stringToJson(String arg) {
        JSONObject json = new JSONObject();
        try {
            json.put(JsonKeys.ROOT_KEY, arg);
        } catch (JSONException e) {
            LogUtils.LogError(decryptString(0, (char) 0, 23).intern(), decryptString(154, (char) 0, 37).intern(), e);
            int c = AdsController.counterB + 41;
            AdsController.counterA = c % 128;
            int c2 = c % 2;
            return json;
        }
        int c3 = AdsController.counterA + 71;
        AdsController.counterB = c3 % 128;
        int c4 = c3 % 2;
        int c5 = AdsController.counterB + 41;
        AdsController.counterA = c5 % 128;
        int c6 = c5 % 2;
        return json;
    }

    // Sets up every available connector from the given names, then runs the completion task.
    void startConnectors(Context context, List<String> names, Runnable done) {
        // Iterates a copy of names, so the caller's list may change meanwhile.
        Iterator<String> it = new ArrayList<String>(names).iterator();
        while (it.hasNext()) {
            int c = AdsController.counterB + 75;
            AdsController.counterA = c % 128;
            int c2 = c % 2;
            String key = null;
            String name = it.next();
            boolean available = AdEntryRegistry.isAvailable(name);
            if (c2 != 0) {
                ((AdsController) null).hashCode();
            }
            // A name yields work only when it is available, its entry list is non-empty, the first
            // entry is non-null and that entry has a non-null alias; the alias becomes the
            // connector key. For names ["a","b"] with only "a" usable, one key is registered, one
            // ConnectorSetupTask is queued, then the completion task.
            if (available) {
                List<AdEntry2> entries = AdEntryRegistry.getEntries(name);
                if (!entries.isEmpty() && entries.get(0) != null) {
                    key = entries.get(0).getAlias();
                    int c3 = AdsController.counterB + 89;
                    AdsController.counterA = c3 % 128;
                    int c4 = c3 % 2;
                }
                if (key != null) {
                    // The key is registered with the store before its setup task is queued, so
                    // status updates from setup refer to a known key.
                    this.statusHandler.registerConnector(key);
                    TaskExecutor.executeSequential(new ConnectorSetupTask(this, key, context, name, entries));
                }
            }
            int c5 = AdsController.counterB + 5;
            AdsController.counterA = c5 % 128;
            int c6 = c5 % 2;
        }
        // Queued through the same sequential executor after all setup tasks, so done is ordered
        // behind them.
        TaskExecutor.executeSequential(new StartCompletionTask(this, done));
    }

    // Shuts down and removes every connector whose id matches the token.
    void unloadMatchingConnectors() {
        // Matches are collected first and removed in a second pass, so the live list is never
        // changed while it is being iterated.
        List<Connector> matching = new ArrayList<Connector>();
        for (Connector connector : new ArrayList<Connector>(getConnectors())) {
            if (canLoad(connector.getKey())) {
                matching.add(connector);
                int c = AdsController.counterB + 39;
                AdsController.counterA = c % 128;
                int c2 = c % 2;
            }
            int c3 = AdsController.counterA + 121;
            AdsController.counterB = c3 % 128;
            int c4 = c3 % 2;
        }
        for (Connector connector : matching) {
            LogUtils.LogDebug(decryptString(0, (char) 0, 23).intern(),
                    new StringBuilder().append(decryptString(203, '\uebcf', 10).intern()).append(connector.getName())
                    .append(decryptString(213, (char) 0, 10).intern()).toString());
            String key = connector.getKey();
            // Each match is reported as LOADED with its cached JSON, its shutdown is posted to the
            // connector handler, and it leaves the list at once, before that shutdown runs.
            markLoaded(key, getJsonCache().get(key));
            this.agent.getConnectorHandler().post(new ShutdownTask(this, connector));
            getConnectors().remove(connector);
        }
    }

    void loadEntries(Context context, String name, String key, List<AdEntry2> entries) {
        // Loading is moved to the main thread; EntryLoadTask receives the same arguments.
        TaskExecutor.runOnMainThread(new EntryLoadTask(this, key, context, name, entries));
        int c = AdsController.counterB + 15;
        AdsController.counterA = c % 128;
        int c2 = c % 2;
    }

    /**
     * Entries without a key pair are skipped entirely. With several entries under one key, each
     * bridge overwrites the cached JSON, so the last one wins.
     */
    void requestEntries(Context context, String name, String key, List<AdEntry2> entries) {
        int c = AdsController.counterB + 11;
        AdsController.counterA = c % 128;
        Iterator<AdEntry2> it = entries.iterator();
        if (c % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        while (it.hasNext()) {
            AdEntry2 entry = it.next();
            AdNetworkType.KeyPair descriptor = entry.getKeyPair();
            if (descriptor != null) {
                ScriptBridge info = entry.createBridge(this.agent);
                // A null bridge leaves the cache untouched, but the load still proceeds and passes
                // null info to both tasks.
                if (info != null) {
                    String infoName = info.getName();
                    getJsonCache().put(key, stringToJson(infoName));
                }
                AdStore store = this.statusHandler;
                TaskExecutor.execute(new AdStoreStatusTask(store, key, AdEvents.ResultKind.LOADING));
                String requestId = this.agent.loadConnector(descriptor, new ResultCallback(this, context, info, name, key, entry));
                // The request id from loadConnector links the ResultCallback and this
                // DeferredLoadTask, which is scheduled 2000 ms after the request.
                TaskExecutor.executeDelayed(new DeferredLoadTask(this, context, requestId, info, name, key, entry), 2000L);
            }
            int c2 = AdsController.counterB + 99;
            AdsController.counterA = c2 % 128;
            int c3 = c2 % 2;
        }
    }

    // Checks the given version against the connector's supported version range.
    static boolean isVersionSupported(Connector connector, String version) {
        int c = AdsController.counterA + 39;
        AdsController.counterB = c % 128;
        int c2 = c % 2;
        // One fixed version string passes with no range check; otherwise null or empty fails, and
        // the version must compare neither below the minimum nor above the maximum. Bounds are
        // inclusive: a compare result of 0 passes both checks, so with min "1.0" and max "2.0",
        // version "2.0" is accepted.
        if (!decryptString(191, (char) 0, 7).intern().equals(version)) {
            if (TextUtils.isEmpty(version)) {
                return false;
            }
            int c3 = AdsController.counterB + 75;
            AdsController.counterA = c3 % 128;
            int c4 = c3 % 2;
            if (VersionUtils.compare(version, connector.getMinVersion()) < 0) {
                return false;
            }
            int c5 = AdsController.counterA + 1;
            AdsController.counterB = c5 % 128;
            if (c5 % 2 == 0) {
                int result = VersionUtils.compare(version, connector.getMaxVersion());
                int i = 38 / 0;
                if (result > 0) {
                    return false;
                }
            } else if (VersionUtils.compare(version, connector.getMaxVersion()) > 0) {
                return false;
            }
        }
        int c6 = AdsController.counterA + 83;
        AdsController.counterB = c6 % 128;
        int c7 = c6 % 2;
        return true;
    }

    /**
     * Returns null when config is null; otherwise the config is wrapped in an EntryScope over the
     * shared settings and built into an AdEntry with the agent, the config registry and the
     * bridge, which may be null.
     */
    AdEntry createEntry(Context context, String config, ScriptBridge info) {
        int c = AdsController.counterA + 67;
        AdsController.counterB = c % 128;
        if (c % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (config == null) {
            int c2 = AdsController.counterB + 25;
            AdsController.counterA = c2 % 128;
            int c3 = c2 % 2;
            return null;
        }
        EntryScope scope = new EntryScope(config, this.settings);
        AdEntry entry = new AdEntry(context, scope, this.agent, this.registry, info);
        int c4 = AdsController.counterA + 25;
        AdsController.counterB = c4 % 128;
        int c5 = c4 % 2;
        return entry;
    }

    void initEntry(Context context, String name, String key, AdEntry2 item, AdEntry entry, boolean timedOut, ScriptBridge info) {
        // Initialization runs on the main thread; timedOut is passed through unchanged to
        // EntryInitTask.
        TaskExecutor.runOnMainThread(new EntryInitTask(this, entry, item, key, timedOut, name, info, context));
        int c = AdsController.counterA + 103;
        AdsController.counterB = c % 128;
        int c2 = c % 2;
    }

    // A connector without a minimum SDK version is always supported.
    static boolean isSdkSupported(Connector connector) {
        int c = AdsController.counterA + 97;
        AdsController.counterB = c % 128;
        int c2 = c % 2;
        String minSdkVersion = connector.getMinSdkVersion();
        if (minSdkVersion != null) {
            int c3 = AdsController.counterB + 87;
            AdsController.counterA = c3 % 128;
            int c4 = c3 % 2;
            // Rejects the connector only when the fixed version on the left compares below its
            // minimum; equal versions pass.
            if (VersionUtils.compare(decryptString(198, (char) 0, 5).intern(), minSdkVersion) < 0) {
                return false;
            }
        }
        int c5 = AdsController.counterB + 97;
        AdsController.counterA = c5 % 128;
        if (c5 % 2 != 0) {
            ((AdsController) null).hashCode();
            return true;
        }
        return true;
    }

    void onConnectorFailed(Connector connector, String reason) {
        String key = connector.getKey();
        AdStore store = this.statusHandler;
        // Two separate tasks are queued: the store records FAILED for the key, and
        // StatusUpdateTask carries the reason with the connector.
        TaskExecutor.execute(new AdStoreStatusTask(store, key, AdEvents.ResultKind.FAILED));
        TaskExecutor.execute(new StatusUpdateTask(this, connector, key, reason));
        int c = AdsController.counterA + 33;
        AdsController.counterB = c % 128;
        int c2 = c % 2;
    }


    private static long scrambleKey = -1824449635096174875L;
    private static char[] scrambleTable = {};
    static int counterA = 0;
    static int counterB = 1;

    // Decodes an obfuscated string from the scramble table.
    static String decryptString(int i, char c, int i2) {
        int c2 = counterB + 21;
        counterA = c2 % 128;
        int c3 = c2 % 2;
        // Produces i2 characters: each is c XOR the table entry at i plus its index XOR
        // scrambleKey times that index, cut to 16 bits. Entries i up to i + i2 - 1 are read, so
        // that slice must lie inside the table; a length of zero returns at once without reading
        // it.
        char[] cArr = new char[i2];
        int c4 = 0;
        if (c4 >= i2) {
            return new String(cArr);
        }
        while (true) {
            cArr[c4] = (char) (c ^ (scrambleTable[i + c4] ^ (scrambleKey * c4)));
            c4++;
            if (c4 >= i2) {
                return new String(cArr);
            }
            int c5 = counterA + 103;
            counterB = c5 % 128;
            if (c5 % 2 != 0) {
            }
        }
    }
}
