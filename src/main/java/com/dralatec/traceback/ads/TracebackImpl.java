package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.UidReadyCallback;

/**
 * The library's start: an app starts it with its key (InitTask) and asks it for the device id
 * (UidTask); the app's own listeners are kept here and handed the library's events.
 */
public final class TracebackImpl {
    private static TracebackImpl instance;

    private final TracebackOptions options = new TracebackOptions();
    private final ObfuscatedStrings strings = new ObfuscatedStrings();
    private Context context;
    private boolean debug;
    private boolean offline;
    private boolean settingsSynced;
    private boolean disabled;
    private boolean started;
    private boolean initialized;
    private TaskRunner taskRunner;
    private ResourceLoader resourceLoader;
    private EventTracker eventTracker;
    private KeevaStore keevaStore;
    private AdsController adsController;
    private Long installTime;
    private String userId;
    private AdListener adListener;
    private ConnectorStatusListener statusListener;
    private DralatecAdsCustomData customData;

    public static synchronized TracebackImpl getInstance() {
        if (instance == null) {
            instance = new TracebackImpl();
        }
        return instance;
    }

    /** Starts the library for the app of application with its key; activity may be null. */
    public void start(String key, Application application, Activity activity, boolean debug,
                      boolean optionA, boolean optionB, boolean optionC, boolean optionD, String userId) {
        TaskExecutor.execute(new InitTask(this, key, application, debug, activity, optionA, optionB, optionC, optionD, userId));
    }

    /** Hands the device id to callback on the main thread. */
    public void getDeviceId(Context context, UidReadyCallback callback) {
        TaskExecutor.execute(new UidTask(this, context.getApplicationContext(), callback));
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public void setConnectorStatusListener(ConnectorStatusListener listener) {
        this.statusListener = listener;
    }

    public void setCustomData(DralatecAdsCustomData customData) {
        this.customData = customData;
    }

    /** True once the library is turned off (access$7100): entries then no longer start their connectors. */
    public boolean isSessionStarted() {
        return disabled;
    }

    /** True when the library runs in debug mode: received events are then also posted as local events. */
    public boolean getPendingOption() {
        return debug;
    }

    KeevaStore getKeevaStore() {
        return keevaStore;
    }

    public boolean isInitialized() {
        return initialized;
    }

    static void access$7500(TracebackImpl impl, boolean debug) {
        impl.debug = debug;
        LogUtils.logDebug = debug;
    }

    static TracebackOptions access$7600(TracebackImpl impl) {
        return impl.options;
    }

    static void access$8300(TracebackImpl impl, Context context) {
        impl.context = context;
    }

    static void access$7700(TracebackImpl impl, TaskRunner taskRunner) {
        impl.taskRunner = taskRunner;
    }

    static TaskRunner access$8400(TracebackImpl impl) {
        return impl.taskRunner;
    }

    static void access$8100(TracebackImpl impl, KeevaStore store) {
        impl.keevaStore = store;
    }

    static ObfuscatedStrings access$7900(TracebackImpl impl) {
        return impl.strings;
    }

    static boolean access$8700(TracebackImpl impl) {
        return impl.offline;
    }

    static void access$8000(TracebackImpl impl, ResourceLoader loader) {
        impl.resourceLoader = loader;
    }

    static ResourceLoader access$7200(TracebackImpl impl) {
        return impl.resourceLoader;
    }

    /** The settings are synced (at each sync, before the server's allow check). */
    static void access$8800(TracebackImpl impl) {
        impl.settingsSynced = true;
    }

    /** Turns the library off: the connectors are shut down. */
    static void access$7100(TracebackImpl impl) {
        impl.disabled = true;
        if (impl.adsController != null) {
            impl.adsController.stop();
        }
    }

    /** Keeps the last battery state the system broadcasts. */
    static void access$8900(TracebackImpl impl, Context context) {
        Intent battery = context.registerReceiver(new IntentReceiver(impl), new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            DeviceInfo.captureBatteryIntent(battery);
        }
    }

    static void access$7800(TracebackImpl impl, EventTracker tracker) {
        impl.eventTracker = tracker;
    }

    static EventTracker access$6900(TracebackImpl impl) {
        return impl.eventTracker;
    }

    static void access$8600(TracebackImpl impl, Long installTime) {
        impl.installTime = installTime;
    }

    static void access$9000(TracebackImpl impl, Context context) {
        impl.context = context;
    }

    static void access$7400(TracebackImpl impl, AdsController controller) {
        impl.adsController = controller;
    }

    static AdsController access$6500(TracebackImpl impl) {
        return impl.adsController;
    }

    /** Starts the connectors for userId. */
    static void access$8500(TracebackImpl impl, Context context, String userId, boolean fromActivity) {
        impl.userId = userId;
        SyncManager.getInstance().sendRequest(context, new SettingsState(userId, fromActivity));
        impl.adsController.start(context, new Runnable() {
            @Override
            public void run() {
                // the connectors are set up; nothing waits for them here
            }
        });
    }

    /** What starts following the app's activities, when the app asks for it. */
    static ActivityTracker access$6600(TracebackImpl impl) {
        return ActivityTracker.getInstance();
    }

    static void access$9100(TracebackImpl impl, Context context) {
        impl.context = context;
    }

    /** The start has run to its end; a turn-off stays. */
    static void access$6700(TracebackImpl impl) {
        impl.started = true;
    }

    static boolean access$6200(TracebackImpl impl) {
        return !impl.disabled;
    }

    static void access$9200(TracebackImpl impl, boolean initialized) {
        impl.initialized = initialized;
    }

    static AdListener access$7000(TracebackImpl impl) {
        return impl.adListener;
    }

    static ConnectorStatusListener access$6800(TracebackImpl impl) {
        return impl.statusListener;
    }

    static DralatecAdsCustomData access$6400(TracebackImpl impl) {
        return impl.customData;
    }

    static Context access$7300(TracebackImpl impl) {
        return impl.context;
    }
}
