/*
 * Collects attribution from the Tracker class and passes it, with the device id, to an
 * AttributionCallback. load starts a main-thread loop of at most five passes, five seconds apart.
 * Each pass wraps the Tracker's stored listener and reports the current attribution through
 * reportAttribution. Subclasses only choose how the two listener classes are loaded, which decides
 * the kind of listener that gets hooked. retryEnabled and failureCount are shared by the passes
 * and changed under the class lock.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kochava.base.AttributionListener;
import com.kochava.base.AttributionUpdateListener;
import com.kochava.base.Tracker;
import com.dralatec.traceback.LogUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public abstract class AttributionFetcher implements PreferenceLoader {

    static int callIndex;
    static int stepIndex = 1;
    /**
     * Subtracted from every char in decodeString after the shift is added, so the net change per
     * char is the shift minus 9.
     */
    private static int charOffset = 9;

    /**
     * hookFinder supplies the searcher run over the Tracker instance's fields, and fieldFinder
     * finds the static Tracker field itself.
     */
    FieldCache hookFinder = new FieldCache();
    FieldCache fieldFinder = new FieldCache();
    boolean retryEnabled = true;
    /**
     * Counts every pass that got past reportAttribution, successful ones included, which caps the
     * loop at five passes.
     */
    int failureCount = 0;

    protected abstract Class loadUpdateListenerClass() throws ClassNotFoundException;
    protected abstract Class loadListenerClass() throws ClassNotFoundException;

    /**
     * LegacyClassResolver loads the listener classes by name, so a missing class surfaces as
     * ClassNotFoundException, which the two has-checks turn into false.
     */
    public static AttributionFetcher create() {
        if (Prode.useDirectClassReferences()) {
            return new ModernClassResolver();
        } else {
            return new LegacyClassResolver();
        }
    }

    /**
     * Returns null when Tracker.getDeviceId throws. The error is logged, and that null reaches the
     * callback as the device id.
     */
    static String fetchDeviceId() {
        try {
            return Tracker.getDeviceId();
        } catch (Throwable err) {
            LogUtils.LogError(decodeString(true, 101, 23, "", 5).intern(), decodeString(true, 102, 31, "", 14).intern(), err);
        }
        return null;
    }

    /**
     * Does nothing when Tracker.getAttribution returns null. Otherwise the raw string is put into
     * a one-entry map under a decoded key, and AttributionFetcher$2 is handed to TaskExecutor to
     * call the callback. Both the polling passes and the two listener wrappers call this.
     */
    final void reportAttribution(final AttributionCallback callback) {
        String attributions = Tracker.getAttribution();
        if (attributions != null) {
            final Map attributionMapping = new HashMap();
            attributionMapping.put(decodeString(false, 111, 4, "", 1).intern(), attributions);
            TaskExecutor.execute(new AttributionFetcher$2(this, callback, attributionMapping));
        }
    }

    /**
     * Only ClassNotFoundException counts as absent. Any other error from the loader propagates to
     * the caller, where AttributionFetcher$3 catches it.
     */
    final boolean hasUpdateListenerClass() {
        try {
            loadUpdateListenerClass();
            return true;
        } catch (ClassNotFoundException ignore) {
        }
        return false;
    }

    final boolean hasListenerClass() {
        try {
            loadListenerClass();
            return true;
        } catch (ClassNotFoundException ignore) {
        }
        return false;
    }

    @Override
    public final void load(Context context, final AttributionCallback callback) {
        // Returns at once. All hooking and reporting happens in the posted pass and its
        // five-second successors.
        new Handler(Looper.getMainLooper()).post(new AttributionFetcher$1(this, callback));
    }

    // Shifts every char, rotates the result left by the given count and optionally reverses it
    static String decodeString(boolean reverse, int shift, int length, String source, int rotation) {
        char[] chars = source != null ? source.toCharArray() : null;
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            // The source must hold at least length chars. Each output char is the source char plus
            // shift minus charOffset, wrapping within 16 bits; shift 101 gives a net +92.
            decoded[i] = (char) (chars[i] + shift);
            decoded[i] -= charOffset;
        }
        // Example: length 5, rotation 2, decoded ABCDE. split is 3, so copy[0..1] lands at 3..4
        // and copy[2..4] at 0..2, giving CDEAB. A rotation above length makes split negative and
        // arraycopy throw.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, decoded, split, rotation);
            System.arraycopy(copy, rotation, decoded, 0, split);
        }
        char[] result;
        if (reverse) {
            result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = decoded[length - i - 1];
            }
        } else {
            result = decoded;
        }
        return new String(result);
    }

    /**
     * Overrides both loaders with direct class literals, so none of the inherited name decoding
     * runs for this resolver.
     */
    static final class ModernClassResolver extends LegacyClassResolver {
        private ModernClassResolver() {
        }

        @Override
        protected final Class loadListenerClass() throws ClassNotFoundException {
            return AttributionListener.class;
        }

        @Override
        protected final Class loadUpdateListenerClass() throws ClassNotFoundException {
            return AttributionUpdateListener.class;
        }
    }

    /**
     * Tests for the listener classes at run time through Class.forName on decoded names.
     */
    static class LegacyClassResolver extends AttributionFetcher {
        private static int tableBase = 57;
        private static char[] lookupTable = {};
        private static boolean useChars = true;
        private static boolean useBytes = true;

        private LegacyClassResolver() {
        }

        @Override
        protected Class loadListenerClass() throws ClassNotFoundException {
            return Class.forName(decodeIndexed(null, 127, null, "").intern());
        }

        @Override
        protected Class loadUpdateListenerClass() throws ClassNotFoundException {
            return Class.forName(decodeIndexed(null, 127, null, "").intern());
        }

        // Maps each code, read from the end, through the lookup table
        private static String decodeIndexed(String source, int offset, int[] indices, String encoded) {
            try {
                byte[] bytes = encoded != null ? encoded.getBytes("") : null;
                char[] chars = source != null ? source.toCharArray() : null;
                char[] table = lookupTable;
                int base = tableBase;
                if (useBytes) {
                    int length = bytes.length;
                    char[] decoded = new char[length];
                    for (int i = 0; i < length; i++) {
                        decoded[i] = (char) (table[bytes[length - 1 - i] + offset] - base);
                    }
                    return new String(decoded);
                }
                if (useChars) {
                    int length = chars.length;
                    char[] decoded = new char[length];
                    for (int i = 0; i < length; i++) {
                        decoded[i] = (char) (table[chars[length - 1 - i] - offset] - base);
                    }
                    return new String(decoded);
                }
                int length = indices.length;
                char[] decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    decoded[i] = (char) (table[indices[length - 1 - i] - offset] - base);
                }
                return new String(decoded);
            } catch (UnsupportedEncodingException e) {
                // sneakyThrow never returns, so the outer throw is never reached and only lets the
                // method end without a return value.
                throw sneakyThrow(e);
            }
        }

        /**
         * The cast to the type parameter is erased and unchecked, so a checked exception leaves
         * through callers that declare no throws clause for it.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Stands in for the Tracker's plain listener. Each callback first reports through the owner,
     * then forwards to the replaced listener so that listener still receives every call.
     */
    final class ListenerWrapper implements AttributionListener {
        private static long seed = -243251141432632483L;
        private AttributionFetcher owner;
        private AttributionCallback callback;
        private AttributionListener wrappedListener;

        ListenerWrapper(AttributionListener originListener, AttributionCallback wrappedCallback) {
            owner = AttributionFetcher.this;
            wrappedListener = originListener;
            callback = wrappedCallback;
        }

        @Override
        public final void onAttributionReceived(String attribution) {
            try {
                owner.reportAttribution(callback);
            } catch (Throwable err) {
                ErrorReporter.logException(decodeSeeded("").intern(), decodeSeeded("").intern(), err, false);
            }
            // Null when the field held no listener. The wrapper still reports in that case.
            if (wrappedListener != null) {
                wrappedListener.onAttributionReceived(attribution);
            }
        }

        // The first four decoded chars are a key that is mixed into the rest
        private static String decodeSeeded(String source) {
            char[] chars = source != null ? source.toCharArray() : null;
            char[] decoded = SeedCipher.decode(seed, chars);
            for (int i = 4; i < decoded.length; i++) {
                // The product of (i - 4) and seed is a long, and the XOR result is truncated to a
                // char. The text returned is four chars shorter than the decoded array.
                decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * seed);
            }
            return new String(decoded, 4, decoded.length - 4);
        }
    }

    /**
     * Stands in for the Tracker's update listener with the same report-then-forward order as
     * ListenerWrapper.
     */
    final class UpdateListenerWrapper implements AttributionUpdateListener {
        private static char firstKey = '\u65ea';
        private static char secondKey = '\u9861';
        private static char thirdKey = '\uc6ea';
        private static char fourthKey = '\u18a5';
        private AttributionFetcher owner;
        private AttributionCallback callback;
        private AttributionUpdateListener wrappedListener;

        UpdateListenerWrapper(AttributionUpdateListener originListener, AttributionCallback wrappedCallback) {
            owner = AttributionFetcher.this;
            wrappedListener = originListener;
            callback = wrappedCallback;
        }

        @Override
        public final void onAttributionUpdated(String attribution) {
            try {
                owner.reportAttribution(callback);
            } catch (Throwable err) {
                ErrorReporter.logException(decodePairs("").intern(), decodePairs("").intern(), err, false);
            }
            // Null when the field held no listener. Reporting happens anyway, and only forwarding
            // is skipped.
            if (wrappedListener != null) {
                wrappedListener.onAttributionUpdated(attribution);
            }
        }

        // Decrypts two chars at a time; the first decoded char holds the text length
        private static String decodePairs(String source) {
            char[] chars = source != null ? source.toCharArray() : null;
            char[] decoded = new char[chars.length];
            char[] pair = new char[2];
            // The source length must be even, or chars[i + 1] goes out of bounds on the last step.
            for (int i = 0; i < chars.length; i += 2) {
                pair[0] = chars[i];
                pair[1] = chars[i + 1];
                PairCipher.decryptPair(pair, firstKey, secondKey, thirdKey, fourthKey);
                decoded[i] = pair[0];
                decoded[i + 1] = pair[1];
            }
            // decoded[0] is the text length, and the text starts at index 1, so that length may be
            // at most the array length minus one.
            return new String(decoded, 1, decoded[0]);
        }
    }
}
