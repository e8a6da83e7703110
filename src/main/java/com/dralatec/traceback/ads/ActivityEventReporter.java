/*
 * Forwards Android app-level and activity lifecycle callbacks to an AdHandlerListener as named
 * events. Each callback decodes a tag from a slice of encodedTable. It wraps the callback
 * arguments in a list and calls sendEvent, which adds a decoded prefix and hands the name to the
 * connector's loadAdHandler. It then posts a StampCreator$4 carrying the same tag and list through
 * runOnConnectorThread. Per-activity callbacks do this only when
 * AdHandlerListener.isTrackedActivity accepts the activity against trackedActivities. All
 * instances share the static index and lastIndex counters, which every callback and decodeString
 * update.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class ActivityEventReporter extends ActivityLifecycleListener {

    /**
     * Receives every reported event twice: once synchronously through loadAdHandler inside
     * sendEvent, and once as a StampCreator$4 task posted with runOnConnectorThread.
     */
    private AdHandlerListener connector;
    /**
     * Kept as the reference passed in and handed to isTrackedActivity on every per-activity
     * callback; the two app-level callbacks report without consulting it.
     */
    private List trackedActivities;
    /**
     * Multiplied by the character position in decodeString; position 0 gives a zero term, so the
     * first character of each slice depends only on the table entry and the mask.
     */
    private static long key = -8639842452390215292L;
    /**
     * Holds back-to-back slices for decodeString; the start/length pairs used here run 0/21,
     * 21/25, 46/17, 63/17, 80/17, 97/16, 113/17, 130/27, 157/19 and 176/18, covering positions 0
     * to 193 without overlap, so the table must hold at least 194 entries.
     */
    private static char[] encodedTable = {'o', '\u01ea', '\u0349', '\u04fc', '\u0660', '\u07c7', '\u097d', '\u0af2', '\u0c54',
            '\u0df0', '\u0f47', '\u10ee', '\u1251', '\u13d7', '\u1553', '\u16db', '\u1832', '\u19ab', '\u1b3d',
            '\u1ca2', '\u1e34', 'o', '\u01ea', '\u0349', '\u04fc', '\u0660', '\u07c6', '\u097d', '\u0ae8', '\u0c55',
            '\u0dd6', '\u0f46', '\u10c9', '\u1254', '\u13e0', '\u1557', '\u16fa', '\u182f', '\u19b6', '\u1b2d',
            '\u1cab', '\u1e22', '\u1fbb', '\u212d', '\u22b2', '\u2404', '\u4cb3', '\u4d36', '\u4f95', '\u4833',
            '\u4ab8', '\u4b21', '\u45b2', '\u4629', '\u4088', '\u4101', '\u43b7', '\u5c02', '\u5e89', '\u5f09',
            '\u5990', '\u5a05', '\u54f8', 'o', '\u01ea', '\u0349', '\u04ef', '\u0664', '\u07fd', '\u096e', '\u0af5',
            '\u0c54', '\u0ddd', '\u0f7b', '\u10d8', '\u1251', '\u13c6', '\u154c', '\u16d9', '\u1824', '\u90d3',
            '\u9156', '\u93f5', '\u9453', '\u96d8', '\u9741', '\u99d2', '\u9a49', '\u9ce8', '\u9d61', '\u9fc6',
            '\u8075', '\u82ff', '\u837d', '\u85e9', '\u8665', '\u8898', 'o', '\u01ea', '\u0349', '\u04ef', '\u0664',
            '\u07fd', '\u096e', '\u0af5', '\u0c54', '\u0ddd', '\u0f78', '\u10cd', '\u1245', '\u13c7', '\u155d',
            '\u16d8', 'o', '\u01ea', '\u0349', '\u04ef', '\u0664', '\u07fd', '\u096e', '\u0af5', '\u0c54', '\u0ddd',
            '\u0f7b', '\u10d8', '\u125f', '\u13c4', '\u1548', '\u16d9', '\u1824', '\u8dd9', '\u8c5c', '\u8eff',
            '\u8959', '\u8bd2', '\u8a4b', '\u84d8', '\u8743', '\u81e2', '\u806b', '\u82cd', '\u9d7b', '\u9ff0',
            '\u9e67', '\u98c7', '\u9b64', '\u9585', '\u9406', '\u969f', '\u9114', '\u9385', '\u9207', '\uacbd',
            '\uaf1e', '\ua9b7', '\ua826', '\uaabb', 'o', '\u01ea', '\u0349', '\u04ef', '\u0664', '\u07fd', '\u096e',
            '\u0af5', '\u0c54', '\u0ddd', '\u0f6c', '\u10c9', '\u1243', '\u13c0', '\u154a', '\u16d3', '\u1839',
            '\u19a1', '\u1b2c', 'A', '\u01e7', '\u037c', '\u04e5', '\u0666', '\u07fd', '\u096c', '\u0ae5', '\u0c6c',
            '\u0dcd', '\u0f4e', '\u10c9', '\u1253', '\u13cd', '\u155b', '\u16d0', '\u1825', '\u19ea'};

    ActivityEventReporter(AdHandlerListener connector, List trackedActivities) {
        this.connector = connector;
        this.trackedActivities = trackedActivities;
    }

    @Override
    public final void onAppSentToBackground(Activity activity) {
        // intern() makes equal tags share one String instance, so both the direct call and the
        // posted task receive the identical object.
        String tag = decodeString(0, '\0', 21).intern();
        // The same immutable single-element list goes to sendEvent and to the posted task.
        List args = Collections.singletonList(activity);
        sendEvent(tag, true, args);
        // Posting happens only after sendEvent returns, so the synchronous loadAdHandler call
        // always precedes queueing of the task.
        this.connector.runOnConnectorThread(new StampCreator$4(this, tag, args));
        // Example: with lastIndex 0 this yields 71; the modulo keeps the counter within 0 to 127.
        int counter = (lastIndex + 71) % 128;
        index = counter;
        int parity = counter % 2;
    }

    @Override
    public final void onAppReturnedToForeground(Activity activity) {
        // Reads the 25-character slice that starts right after the background tag.
        String tag = decodeString(21, '\0', 25).intern();
        List args = Collections.singletonList(activity);
        sendEvent(tag, true, args);
        this.connector.runOnConnectorThread(new StampCreator$4(this, tag, args));
        int counter = (index + 87) % 128;
        lastIndex = counter;
        boolean odd = counter % 2 != 0;
        if (odd) {
            try {
                int trap = 96 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        int counter = (lastIndex + 61) % 128;
        index = counter;
        boolean odd = counter % 2 != 0;
        // When the activity is not accepted, no event is built and only the counters change.
        if (AdHandlerListener.isTrackedActivity(activity, this.trackedActivities)) {
            // A nonzero mask is XORed into every character of this slice, on top of the
            // position-times-key term.
            String tag = decodeString(46, '\u4cdc', 17).intern();
            // Two-element fixed-size list; the bundle is passed through as received, including
            // null when the activity has no saved state.
            List args = Arrays.asList(new Object[]{activity, bundle});
            sendEvent(tag, true, args);
            this.connector.runOnConnectorThread(new StampCreator$4(this, tag, args));
        }
        int next = (index + 51) % 128;
        lastIndex = next;
        boolean nextOdd = next % 2 != 0;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        int counter = (lastIndex + 43) % 128;
        index = counter;
        boolean odd = counter % 2 != 0;
        if (AdHandlerListener.isTrackedActivity(activity, this.trackedActivities)) {
            String tag = decodeString(63, '\0', 17).intern();
            List args = Collections.singletonList(activity);
            sendEvent(tag, true, args);
            this.connector.runOnConnectorThread(new StampCreator$4(this, tag, args));
            // Advances from lastIndex and writes index, so this step overwrites the index set at
            // the start of the method.
            int next = (lastIndex + 119) % 128;
            index = next;
            boolean nextOdd = next % 2 != 0;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        int counter = (lastIndex + 115) % 128;
        index = counter;
        boolean odd = counter % 2 != 0;
        if (AdHandlerListener.isTrackedActivity(activity, this.trackedActivities)) {
            String tag = decodeString(80, '\u90bc', 17).intern();
            List args = Collections.singletonList(activity);
            sendEvent(tag, true, args);
            this.connector.runOnConnectorThread(new StampCreator$4(this, tag, args));
            int next = (lastIndex + 97) % 128;
            index = next;
            boolean nextOdd = next % 2 != 0;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        boolean tracked;
        // Reads index and writes lastIndex, the reverse direction of most other callbacks.
        int counter = (index + 103) % 128;
        lastIndex = counter;
        if (counter % 2 != 0) {
            tracked = AdHandlerListener.isTrackedActivity(activity, this.trackedActivities);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        } else {
            tracked = AdHandlerListener.isTrackedActivity(activity, this.trackedActivities);
        }
        // Both branches above compute tracked the same way, so reporting depends only on the
        // tracking check.
        if (tracked) {
            String tag = decodeString(97, '\0', 16).intern();
            List args = Collections.singletonList(activity);
            sendEvent(tag, true, args);
            this.connector.runOnConnectorThread(new StampCreator$4(this, tag, args));
        }
        int next = (lastIndex + 27) % 128;
        index = next;
        boolean nextOdd = next % 2 != 0;
        if (!nextOdd) {
            ((ActivityEventReporter) null).superHashCode();
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        int counter = (lastIndex + 43) % 128;
        index = counter;
        boolean odd = counter % 2 != 0;
        if (AdHandlerListener.isTrackedActivity(activity, this.trackedActivities)) {
            String tag = decodeString(113, '\0', 17).intern();
            List args = Collections.singletonList(activity);
            sendEvent(tag, true, args);
            this.connector.runOnConnectorThread(new StampCreator$4(this, tag, args));
            // Unlike the other steps in this method, this advances from index and writes
            // lastIndex.
            int next = (index + 113) % 128;
            lastIndex = next;
            boolean nextOdd = next % 2 != 0;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        int counter = (index + 89) % 128;
        lastIndex = counter;
        boolean odd = counter % 2 != 0;
        if (AdHandlerListener.isTrackedActivity(activity, this.trackedActivities)) {
            // Longest slice read here, 27 characters, decoded with its own nonzero mask.
            String tag = decodeString(130, '\u8db6', 27).intern();
            List args = Arrays.asList(new Object[]{activity, bundle});
            sendEvent(tag, true, args);
            this.connector.runOnConnectorThread(new StampCreator$4(this, tag, args));
        }
        // Recomputed from index, replacing the lastIndex value written at the start of this
        // method.
        int next = (index + 45) % 128;
        lastIndex = next;
        boolean nextOdd = next % 2 != 0;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        boolean tracked = false;
        // Example: with lastIndex 0 the counter becomes 39, which is odd.
        int counter = (lastIndex + 39) % 128;
        index = counter;
        boolean odd = counter % 2 != 0;
        if (odd) {
            tracked = AdHandlerListener.isTrackedActivity(activity, this.trackedActivities);
        } else {
            tracked = AdHandlerListener.isTrackedActivity(activity, this.trackedActivities);
            try {
                int trap = 76 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        if (tracked) {
            String tag = decodeString(157, '\0', 19).intern();
            List args = Collections.singletonList(activity);
            sendEvent(tag, true, args);
            this.connector.runOnConnectorThread(new StampCreator$4(this, tag, args));
        }
        int next = (index + 25) % 128;
        lastIndex = next;
        boolean nextOdd = next % 2 != 0;
    }

    /**
     * Joins a decoded 18-character prefix in front of the tag, so every name handed to
     * loadAdHandler starts with the same text; onCallerThread is forwarded as given and the fourth
     * argument is always false.
     */
    void sendEvent(String tag, boolean onCallerThread, List<Object> args) {
        String prefix = decodeString(176, '\0', 18).intern();
        this.connector.loadAdHandler(new StringBuilder().append(prefix).append(tag).toString(), onCallerThread, false, args);
        // Runs after loadAdHandler returns, so counter changes made inside that call are read
        // here.
        int counter = (index + 63) % 128;
        lastIndex = counter;
        boolean odd = counter % 2 != 0;
        if (odd) {
            try {
                int trap = 60 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
    }

    // Rolling counters: every update keeps index odd and lastIndex even.
    static int index = 1;
    /**
     * Starts at the default 0; together with index it is static, so every instance and every
     * thread reads and writes the same pair.
     */
    static int lastIndex;

    // Decodes len characters of encodedTable starting at start.
    private static String decodeString(int start, char mask, int len) {
        // Example: decodeString(0, '\0', 21) allocates 21 characters and reads table entries 0
        // through 20.
        char[] decoded = new char[len];
        int i = 0;
        while (i < len) {
            // Updated once per character, so a longer slice advances index more times before the
            // final lastIndex update.
            int counter = (lastIndex + 103) % 128;
            index = counter;
            boolean odd = counter % 2 != 0;
            // i * key is long arithmetic and the XOR promotes the char operands to long; the cast
            // keeps only the low 16 bits, so overflow in the product does not matter.
            decoded[i] = (char) (encodedTable[start + i] ^ i * key ^ mask);
            i++;
        }
        // Built from the full char array, so the result is always exactly len characters long,
        // including any zero characters.
        String result = new String(decoded);
        int next = (index + 29) % 128;
        lastIndex = next;
        boolean nextOdd = next % 2 != 0;
        return result;
    }

    /**
     * Returns the superclass's hashCode result, bypassing any hashCode override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
