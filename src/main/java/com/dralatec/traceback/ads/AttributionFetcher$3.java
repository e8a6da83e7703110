/*
 * Finds the Tracker's static instance through a field cache. It then searches that instance's
 * fields for a listener of the update type, or failing that the plain type. The listener found is
 * replaced with a wrapper that reports to the callback and then forwards to the old listener. Any
 * throwable goes to ErrorReporter and ends the pass.
 */
package com.dralatec.traceback.ads;

import com.kochava.base.AttributionListener;
import com.kochava.base.AttributionUpdateListener;
import com.kochava.base.Tracker;
import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

final class AttributionFetcher$3 extends SafeRunnable {
    private AttributionFetcher owner;
    private AttributionCallback callback;

    AttributionFetcher$3(AttributionFetcher fetcher, AttributionCallback attributionCallback) {
        super();
        owner = fetcher;
        callback = attributionCallback;
    }

    // Wraps the tracker's attribution listener so that every attribution is also reported
    @Override
    public final void safeRun() {
        l1: {
            l2: {
                try {
                    // The field's value is read with a null receiver, so the field this lookup
                    // returns has to be static for the get to succeed.
                    Field field = owner.fieldFinder.finder().findField(Tracker.class, Tracker.class, 0, true, 8, 0, false, 0);
                    field.setAccessible(true);
                    Object target = field.get(null);
                    String[] names = new String[1];
                    int index = 0;
                    names[0] = AttributionFetcher.decodeString(false, 103, 17, "", 11).intern();
                    List list = Arrays.asList(names);
                    // FieldLookup supplies the fields of the Tracker instance's runtime class, and
                    // the filter below picks the one whose type can hold the listener.
                    FieldLookup lookup = new FieldLookup(owner);
                    // The update-listener type takes precedence. When its class loads, the plain
                    // listener is never tried, even if no matching field is found.
                    if (owner.hasUpdateListenerClass()) {
                        FieldAccessor fieldAccessor = owner.hookFinder.fieldSearcher().find(target, new UpdateListenerFilter(owner), lookup, list, 4, false);
                        if ((fieldAccessor == null ? 1 : index) != 0) {
                            break l1;
                        }
                        AttributionUpdateListener listener = (AttributionUpdateListener) fieldAccessor.getValue();
                        // Skipping a field that already holds a wrapper stops the repeated
                        // five-second passes from nesting wrappers, which would report each
                        // attribution several times.
                        if (!(listener instanceof AttributionFetcher.UpdateListenerWrapper)) {
                            fieldAccessor.setValue(owner.new UpdateListenerWrapper(listener, callback));
                        }
                        break l1;
                    }
                    // When neither class loads, or no field matches, the pass ends quietly with no
                    // hook installed.
                    if (!owner.hasListenerClass()) {
                        break l2;
                    }
                    FieldAccessor fieldAccessor = owner.hookFinder.fieldSearcher().find(target, new ListenerFilter(owner), lookup, list, 4, false);
                    if ((fieldAccessor != null ? 15 : 79) == 79) {
                        break l2;
                    }
                    AttributionListener listener = (AttributionListener) fieldAccessor.getValue();
                    if (listener instanceof AttributionFetcher.ListenerWrapper) {
                        break l2;
                    }
                    fieldAccessor.setValue(owner.new ListenerWrapper(listener, callback));
                } catch (Throwable e) {
                    // Reflection or cast failures are reported with three decoded strings and the
                    // throwable. The current attribution is still reported by the pass that posted
                    // this hook.
                    ErrorReporter.reportError(AttributionFetcher.decodeString(true, 101, 23, "", 5).intern(),
                            AttributionFetcher.decodeString(true, 108, 25, "", 21).intern(),
                            AttributionFetcher.decodeString(true, 109, 7, "", 1).intern(),
                            e, null);
                    return;
                }
                int next = AttributionFetcher.stepIndex + 125;
                AttributionFetcher.callIndex = next % 128;
                if (next % 2 != 0) {
                }
            }
            int next = AttributionFetcher.stepIndex + 81;
            AttributionFetcher.callIndex = next % 128;
            int odd = next % 2;
            return;
        }
        int next = AttributionFetcher.callIndex + 121;
        AttributionFetcher.stepIndex = next % 128;
        if (next % 2 == 0) {
            try {
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
