/*
 * Runs the start-up sequence as a SafeRunnable, using the parameters it was built with and storing
 * each object it creates in the owning TracebackImpl through its access methods. Device info and
 * configuration come first, then the task runner, store, sync manager, resource loader, event
 * tracker and ads controller, in an order where later steps read what earlier steps stored. The
 * helper listener classes in this package take this task as parent and reach the same
 * TracebackImpl through its outer field. Any throwable stops the sequence, is reported, and leads
 * to access$9200 being called with false.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

final class InitTask extends SafeRunnable {
    /**
     * Owning instance; every forwarder built below reaches shared state through this field, not
     * through a copy.
     */
    final TracebackImpl outer;
    private String key;
    private Application application;
    private boolean debug;
    private Activity activity;
    private boolean optionA;
    private boolean optionB;
    private boolean optionC;
    private boolean optionD;
    private String userId;

    /**
     * Only stores its arguments, and no work happens until safeRun is called.
     */
    InitTask(TracebackImpl tracebackImpl, String key, Application application, boolean debug, Activity activity, boolean optionA, boolean optionB, boolean optionC, boolean optionD, String userId) {
        this.outer = tracebackImpl;
        this.key = key;
        this.application = application;
        this.debug = debug;
        this.activity = activity;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.userId = userId;
    }

    @Override
    public final void safeRun() {
        // All steps share one try block, so a failure at any step skips every later step and goes
        // to the catch at the end.
        try {
            LogUtils.ExtLogInfo(decodeLiteral(0, '\u86a6', "", "\0\0\0\0", "").intern(), decodeLiteral(0, '\ucf65', "", "\0\0\0\0", "").intern() + this.key);
            ConnectorFactory.getInstance(this.application.getApplicationContext()).initialize();
            TracebackImpl.access$7500(this.outer, this.debug);
            if (this.debug) {
                LogUtils.ExtLogError(decodeLiteral(0, '\u86a6', "", "\0\0\0\0", "").intern(), decodeLiteral(0, '\u12e5', "", "\0\0\0\0", "").intern());
            }

            // A failed lookup here is caught and ignored, so initialization carries on whether or
            // not the named class is present.
            try {
                Class.forName(decodeLiteral(0, '\0', "", "\0\0\0\0", "").intern());
            } catch (Throwable t) {
                // a missing class is ignored
            }

            // Device info comes from the activity when one was given, otherwise from the
            // application.
            if (this.activity != null) {
                DeviceInfo.initFromActivity(this.activity);
            } else {
                DeviceInfo.initFromApplication(this.application);
            }

            // The key and optionA to optionC go to the object from access$7600; optionD is set
            // nowhere in it and only reaches the ads controller below.
            TracebackImpl.access$7600(this.outer).setKey(this.key);
            TracebackImpl.access$7600(this.outer).setOptionA(this.optionA);
            TracebackImpl.access$7600(this.outer).setOptionB(this.optionB);
            TracebackImpl.access$7600(this.outer).setOptionC(this.optionC);
            Context context = this.application.getApplicationContext();
            TracebackImpl.access$8300(this.outer, context);
            TracebackImpl.access$7700(this.outer, new TaskRunner(context));
            TracebackImpl.access$8100(this.outer, new KeevaStore(context, TracebackImpl.access$7900(this.outer).getStoreKey(), new String(new char[]{})));
            // SyncManager's shared instance must be initialized here before runTask and
            // addPendingTask below use it.
            SyncManager.getInstance().initialize(context, TracebackImpl.access$8400(this.outer), TracebackImpl.access$7900(this.outer), TracebackImpl.access$8700(this.outer));
            TracebackImpl.access$8000(this.outer, new ResourceLoader(context, TracebackImpl.access$8400(this.outer), TracebackImpl.access$7900(this.outer).getResourceKey()));
            String appName = AppIdentity.getAppId(context);
            // The sync manager gets a SessionReadyListener carrying the app id, and its execute
            // later checks whether this app is allowed.
            SyncManager.getInstance().runTask(new SessionReadyListener(this, appName));
            SyncManager.getInstance().addPendingTask(TracebackImpl.access$7200(this.outer));
            TracebackImpl.access$8900(this.outer, context);
            TracebackImpl.access$7800(this.outer, new EventTracker(context, TracebackImpl.access$7600(this.outer), TracebackImpl.access$7900(this.outer), this.activity != null, appName));
            // The event forwarder is attached only when getPendingOption is true, while the
            // failure listener on the next statement is attached in every successful run.
            if (this.outer.getPendingOption()) {
                TracebackImpl.access$6900(this.outer).addEventListener(new EventForwarder(this));
            }
            TracebackImpl.access$6900(this.outer).addFailureListener(new CompletionListener(this));
            // The installer receives the same object the listeners were added to, and its result
            // is stored through access$8600.
            TracebackImpl.access$8600(this.outer, new Installer().install(context, TracebackImpl.access$6900(this.outer)));
            TracebackImpl.access$9000(this.outer, context);
            // JsonResponder lets the ad store push JSON back as queued events on the object from
            // access$6900.
            AdStore adStore = new AdStore(new JsonResponder(this));
            TracebackImpl.access$7400(this.outer, new AdsController(context, TracebackImpl.access$7200(this.outer), TracebackImpl.access$6900(this.outer), this.optionB, appName, this.optionD, adStore));
            // These forwarders look up the TracebackImpl listeners at each call, not at
            // registration, so those listeners can be set or replaced after initialization.
            TracebackImpl.access$6500(this.outer).addAdListener(new AdEventForwarder(this));
            TracebackImpl.access$6500(this.outer).setStatusListener(new ConnectorStatusForwarder(this));
            TracebackImpl.access$6500(this.outer).setCustomData(new ImpressionDataProvider(this));
            LogUtils.LogDebug(decodeLiteral(0, '\u86a6', "", "\0\0\0\0", "").intern(), decodeLiteral(0, '\0', "", "\0\0\0\0", "").intern() + TracebackImpl.access$7900(this.outer).getSummary());
            // With an activity, access$8500 gets the activity and true; without one, it gets the
            // application context and false.
            if (this.activity != null) {
                int i = rotationIndex + 77;
                rotationSlot = i % 128;
                int i1 = i % 2;
                int i2 = rotationSlot + 49;
                rotationIndex = i2 % 128;
                int i3 = i2 % 2;
                TracebackImpl.access$8500(this.outer, this.activity, this.userId, true);
            } else {
                int i = rotationSlot + 19;
                rotationIndex = i % 128;
                int i1 = i % 2;
                TracebackImpl.access$8500(this.outer, context, this.userId, false);
            }
            // The object from access$6600 is started only when optionC is true.
            if (this.optionC) {
                TracebackImpl.access$6600(this.outer).start(context);
            }
            TracebackImpl.access$9100(this.outer, context);
            TracebackImpl.access$6700(this.outer);
            // On success the value from access$6200 is passed to access$9200, while the catch
            // below passes false instead.
            TracebackImpl.access$9200(this.outer, TracebackImpl.access$6200(this.outer));
        } catch (Throwable t) {
            // The throwable is reported with a trailing true flag before the failure is recorded.
            ErrorReporter.report(decodeLiteral(0, '\u86a6', "", "\0\0\0\0", "").intern(), decodeLiteral(1586943134, '\0', "", "\0\0\0\0", "").intern(), t, true);
            TracebackImpl.access$9200(this.outer, false);
        }
    }

    /**
     * Builds a string one char at a time: CharMixer.mixChars first updates the key and state
     * copies for the current index, then the input char is XORed with one key char picked by
     * (index + 3) % 4 and with three static values. Before the loop, seed is XORed into the first
     * key char and shift is added to the third state char. The key and state arrays are cloned, so
     * the mixing never writes into the arrays built from the arguments.
     */
    private static String decodeLiteral(int shift, char seed, String key, String state, String data) {
        Object dataChars = data;
        Object stateChars = state;
        Object keyChars = key;
        int i = rotationSlot + 29;
        rotationIndex = i % 128;
        int branch = i % 2 == 0 ? 72 : 18;
        int index = 0;
        convert: {
            if (branch != 18) {
                // deliberately dereferences null and throws
                ((InitTask) null).superHashCode();
                if (data == null) {
                    break convert;
                }
            } else if (data == null) {
                break convert;
            }
            dataChars = data.toCharArray();
            int i2 = rotationIndex + 5;
            rotationSlot = i2 % 128;
            int i3 = i2 % 2;
        }
        char[] input = (char[]) dataChars;
        char[] stateArray = (char[]) (state != null ? state.toCharArray() : stateChars);
        char[] keyCopy = ((char[]) (key != null ? key.toCharArray() : keyChars)).clone();
        char[] stateCopy = stateArray.clone();
        keyCopy[0] = (char) (seed ^ keyCopy[0]);
        stateCopy[2] += (char) shift;
        int length = input.length;
        char[] output = new char[length];
        for (; index < length; index++) {
            CharMixer.mixChars(keyCopy, stateCopy, index);
            output[index] = (char) (input[index] ^ keyCopy[(index + 3) % 4] ^ keyMask ^ keyShift ^ keyChar);
        }
        return new String(output);
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Static terms XORed into every output char of decodeLiteral.
     */
    private static long keyMask;
    private static int keyShift;
    private static char keyChar = '\u8853';

    private static int rotationIndex = 1;
    private static int rotationSlot = 0;
}
