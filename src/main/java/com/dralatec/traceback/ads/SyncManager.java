/*
 * Singleton that loads, stores and applies a remote JSON settings object, and holds callbacks back
 * until a sync has completed. initialize must run first: it opens the local store, builds the
 * event queue, remote config and device identity on one shared SyncConfig, and applies any saved
 * settings. sendRequest clears the syncing flag and posts device info; SyncResponseHandler then
 * applies the reply through setJson and calls flushTasks, which marks syncing and runs the
 * deferred callbacks on the main-thread handler. The typed getters read values from the current
 * JSON, with built-in defaults. shutdown drops the handler, after which the posting methods and
 * retries do nothing.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SyncManager extends JsonHolder {

    /**
     * Created lazily on the first getInstance call; the method is synchronized, so concurrent
     * first calls share one instance.
     */
    private static SyncManager instance;

    public static synchronized SyncManager getInstance() {
        if (null == instance) {
            instance = new DefaultSyncManager();
        }
        return instance;
    }

    /**
     * Private, so the only subclass is one nested in this class, as DefaultSyncManager is.
     */
    private SyncManager() {
        super();
    }

    public abstract void shutdown();

    public abstract EventQueue getEventQueue();

    public abstract RemoteConfig getUserSync();

    public abstract DeviceIdentity getAdSync();

    public abstract int getMaxCount();

    public abstract boolean isSyncing();

    public abstract boolean isOffline();

    public abstract double getMultiplier();

    public abstract int getRequestCount();

    public abstract int getRetryCount();

    public abstract void initialize(Context context, TaskRunner config,
                                    ObfuscatedStrings settings, boolean offline);

    public abstract void queueTask(Callback2 task);

    public abstract boolean isEnabled();

    public abstract Map<String, ListMatcher> getItems();

    public abstract void runTask(Callback2 task);

    public abstract void addPendingTask(Callback2 task);

    public abstract void dispatchEvent(ResourceLoader event);

    public abstract boolean isAllowed(String scheme, String id);

    public abstract void sendRequest(Context context, SettingsState state);

    public abstract boolean isVerbose();

    final static class DefaultSyncManager extends SyncManager {
        /**
         * The key strings come from slices of this array, picked by offset and length in decode.
         */
        private static char[] encodedChars = {};
        private static long decodeKey = -8923181448250621813L;

        private final boolean defaultEnabled = true;
        /**
         * Default for getRetryCount: 24 hours, or 86,400,000 ms, which still fits in an int.
         */
        private final int syncIntervalMs = (int) TimeUnit.HOURS.toMillis
                (24);
        /**
         * Default for getTimeout: 5,000 ms, the delay before a failed request is retried.
         */
        private final int timeoutMs = (int) TimeUnit.SECONDS.toMillis(5);
        /**
         * Default for getExpiryMs: 12 hours, or 43,200,000 ms, the delay before a successful sync
         * is refreshed.
         */
        private final int expiryMs = (int) TimeUnit.HOURS.toMillis(12);
        /**
         * Fallback for getMultiplier when the settings lack the entry.
         */
        private final double multiplier = 5.0;
        private final boolean verbose = false;

        /**
         * Holds the last successful settings response; loadSettings reads it here and
         * SyncResponseHandler writes it.
         */
        KeevaStore localStore;

        /**
         * Main-looper handler on which the task lists are changed; shutdown sets it to null, and
         * the posting methods check for null before they use it.
         */
        Handler handler;

        private ObfuscatedStrings settings;

        /**
         * syncing is true from a completed sync's flush until the next sendRequest; offline is
         * stored by initialize and only reported back.
         */
        private boolean syncing, offline;

        /**
         * Callbacks queued while not syncing; each runs once at the next flush and the list is
         * then cleared.
         */
        private List<Callback2> eventTasks;

        /**
         * Callbacks kept across flushes: each runs at every flush, and also at once when it is
         * added while syncing.
         */
        private List<Callback2> pendingTasks;

        /**
         * The latest callback from runTask; each call replaces it, and it runs again at every
         * flush.
         */
        private Callback2 currentTask;

        private TaskRunner config;

        public DefaultSyncManager() {
            super();
        }

        @Override
        public final void initialize(Context context, TaskRunner config,
                                     ObfuscatedStrings settings, boolean offline) {
            // The store must exist before loadSettings reads from it below.
            localStore = new KeevaStore(context, decode('\u2753', 28, 0).intern(), decode('\uda28', 20, 28).intern());
            this.config = config;
            this.syncing = false;
            this.offline = offline;
            this.settings = settings;
            // Bound to the main looper, so posted tasks run on the main thread whatever thread
            // calls initialize.
            this.handler = new Handler(Looper.getMainLooper());

            // One SyncConfig is shared by all three components and installed as the owner.
            SyncConfig conf = new SyncConfig();
            this.eventQueue = new EventQueue(conf);
            this.userSync = new RemoteConfig(conf);
            this.adSync = new DeviceIdentity(conf);
            // The three components must exist before this call, because setJson forwards the JSON
            // to each of them.
            setJson(loadSettings());
            // Until this runs, getRequestCount and getMaxCount fall back to their defaults and
            // dispatchEvent has no owner.
            setOwner(conf);

            this.eventTasks = new ArrayList<Callback2>();
            this.pendingTasks = new ArrayList<Callback2>();
        }

        private EventQueue eventQueue;

        @Override
        public final EventQueue getEventQueue() {
            return eventQueue;
        }

        private RemoteConfig userSync;

        @Override
        public final RemoteConfig getUserSync() {
            return userSync;
        }

        private DeviceIdentity adSync;

        @Override
        public final DeviceIdentity getAdSync() {
            return adSync;
        }

        @Override
        public final boolean isOffline() {
            return offline;
        }

        @Override
        public final synchronized void shutdown() {
            // Removes every queued post, including pending flushes and deferred callbacks, before
            // the handler is dropped.
            handler.removeCallbacksAndMessages(null);
            handler = null;
            final SyncManager.DefaultSyncManager manager = this;
            // The lists are cleared asynchronously, so right after shutdown returns they may still
            // hold entries.
            TaskExecutor.submit(new SafeRunnable() {
                @Override
                public void safeRun() {
                    manager.eventTasks.clear();
                    manager.pendingTasks.clear();
                    manager.currentTask = null;
                }
            });
        }

        @Override
        public final synchronized void setJson(JSONObject json) {
            super.setJson(json);
            eventQueue.setJson(json);
            userSync.setJson(json);
            adSync.setJson(json);
        }

        public final synchronized void setSyncing(boolean status) {
            this.syncing = status;
        }

        @Override
        public final synchronized boolean isSyncing() {
            return syncing;
        }

        @Override
        public final void dispatchEvent(ResourceLoader event) {
            // Depends on initialize, because the owner is set there.
            getOwner().dispatch(event);
        }

        private JSONObject loadSettings() {
            // Returns the saved settings object, or an empty one when nothing is saved or the
            // saved text is not valid JSON.
            String saved = localStore.getValue
                    (decode('\0', 13, 48).intern());
            if (null != saved) {
                try {
                    return new JSONObject(saved);
                } catch (JSONException ignored) {
                }
            }
            return new JSONObject();
        }

        @Override
        public final void sendRequest(Context context, SettingsState state) {
            // Clearing syncing first means callbacks posted while the request is in flight wait
            // until the reply is flushed.
            this.setSyncing(false);
            // Starts as an empty object, so the request is still sent if building the device info
            // throws.
            JSONObject body = new JSONObject();
            try {
                DeviceInfoBuilder sb = new DeviceInfoBuilder(context,
                        state);
                body = sb.fillDeviceInfo(new JSONObject(), this.config.getQueue()
                        .getNamespace(), true, false);
            } catch (JSONException e) {
                LogUtils.LogError(decode('\u7155', 19, 61).intern(),
                        decode('\u87a2', 25, 80).intern(), e);
            }
            // The response handler keeps the same context and state, which RetryTask reuses when
            // it retries.
            this.config.load(this.settings.withSuffix(decode('\0', 6, 105).intern()),
                    body, new SyncResponseHandler(this, context, state));
        }

        /**
         * Does nothing after shutdown. On the main thread it marks syncing, runs currentTask, runs
         * and clears eventTasks, then runs pendingTasks without clearing them.
         */
        final synchronized void flushTasks() {
            if (null != handler) {
                final DefaultSyncManager manager = this;
                handler.post(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        manager.setSyncing(true);
                        if (null != manager.currentTask) {
                            manager.currentTask.execute();
                        }
                        // Iterates over a snapshot, so the loop is not broken if the list changes
                        // while a task runs.
                        for (Callback2 task : new ArrayList<Callback2>(
                                manager.eventTasks)) {
                            task.execute();
                        }
                        manager.eventTasks.clear();
                        for (Callback2 task : new ArrayList<Callback2>(
                                manager.pendingTasks)) {
                            task.execute();
                        }
                    }
                });
            }
        }

        @Override
        public final void addPendingTask(Callback2 task) {
            if (null == handler)
                return;

            // The task is stored before the check, so it runs now when syncing and again at every
            // later flush.
            final Callback2 cmd = task;
            final DefaultSyncManager manager = this;
            handler.post(new SafeRunnable() {
                @Override
                public void safeRun() {
                    manager.pendingTasks.add(cmd);
                    if (manager.isSyncing()) {
                        cmd.execute();
                    }
                }
            });

        }

        @Override
        public final void queueTask(Callback2 task) {
            if (null != handler) {
                final Callback2 cmd = task;
                final DefaultSyncManager manager = this;
                handler.post(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        if (manager.isSyncing()) {
                            cmd.execute();
                        } else {
                            manager.eventTasks.add(cmd);
                        }
                    }
                });
            }
        }

        @Override
        public final void runTask(Callback2 task) {
            if (null != handler) {
                final Callback2 cmd = task;
                final DefaultSyncManager manager = this;
                handler.post(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        manager.currentTask = cmd;
                        if (manager.isSyncing()) {
                            cmd.execute();
                        }
                    }
                });
            }
        }

        @Override
        public final boolean isEnabled() {
            // Off unless the settings explicitly turn it on.
            return getJson().optBoolean(decode('\u4547', 3, 111).intern(),
                    false);
        }

        @Override
        public final double getMultiplier() {
            return getJson().optDouble(decode('\0', 3, 114).intern(),
                    multiplier);
        }

        @Override
        public final int getRequestCount() {
            // The 500 and 10000 defaults apply only before setOwner; after that, the SyncConfig
            // supplies the values.
            int count = 500;
            SyncConfig eventConfig = getOwner();
            if (null != eventConfig) {
                count = eventConfig.getRequestCount();
            }
            return count;
        }

        @Override
        public final int getMaxCount() {
            int max = 10000;
            SyncConfig eventConfig = getOwner();
            if (null != eventConfig) {
                max = eventConfig.getMaxCount();
            }
            return max;
        }

        @Override
        public final boolean isVerbose() {
            // Defaults to true when the entry is absent.
            return getJson().optBoolean(decode('\0', 3, 117).intern(),
                    true);
        }

        @Override
        public final int getRetryCount() {
            // Falls back to syncIntervalMs, which is 24 hours.
            return getJson().optInt(decode('\uf8e7', 3, 120).intern(),
                    syncIntervalMs);
        }

        public final int getTimeout() {
            return getJson().optInt(
                    decode('\u6788', 3, 123).intern(),
                    timeoutMs);
        }

        public final int getExpiryMs() {
            return getJson().optInt(
                    decode('\0', 3, 126).intern(),
                    expiryMs);
        }

        @Override
        public final Map<String, ListMatcher> getItems() {
            // Rebuilt from the settings on every call: the entry is a string holding a JSON
            // object, and each of its keys maps to a ListMatcher built from the nested object
            // under that key.
            Map<String, ListMatcher> items = new HashMap<String, ListMatcher>();
            try {
                String lists = getJson().optString(decode('\0', 3, 129).intern());
                // A missing or empty entry gives an empty map.
                if (!TextUtils.isEmpty(lists)) {
                    JSONObject listsObj = new JSONObject(lists);
                    items = JsonUtils.mapValues(listsObj,
                            new JsonUtils.JsonMapper<ListMatcher>() {
                                @Override
                                public ListMatcher map(JSONObject src,
                                                       String key) {
                                    return new ListMatcher(
                                            src.optJSONObject(key));
                                }
                            });
                }
            } catch (JSONException ex) {
                // When the JSON is malformed, the error is reported and the empty map is returned.
                ErrorReporter.report(decode('\u7155', 19, 61).intern(),
                        decode('\uc244', 31, 132).intern(), ex, false);
            }
            return items;
        }

        @Override
        public final boolean isAllowed(String scheme, String id) {
            // valid when scheme omitted
            if (null == scheme)
                return true;

            // Goes through getItems, so every check parses the lists again.
            ListMatcher listed = getItems().get(scheme);
            // valid when not listed
            if (null == listed)
                return true;

            return !listed.matches(id);
        }

        // Adds half of the response duration to the stored value, if present.
        static void addHalfDuration(JSONObject payload, long duration) {
            // Uses integer division: a stored 1000 with a duration of 301 becomes 1150. Without
            // the key nothing is added, and a failed put leaves the value unchanged.
            if (payload.has(decode('\u21f7', 3, 163).intern())) {
                try {
                    payload.put(decode('\u21f7', 3, 163).intern(),
                            payload.optLong(decode('\u21f7', 3, 163).intern()) + duration / 2L);
                } catch (JSONException je) {
                    return;
                }
            }
        }

        /**
         * Each output char is the char at offset+i in encodedChars, XORed with i times decodeKey
         * and with key, keeping the low 16 bits.
         */
        static String decode(char key, int length, int offset) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (encodedChars[offset + i] ^ i * decodeKey ^ key);
            }
            return new String(chars);
        }
    }

}
