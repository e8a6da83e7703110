/*
 * Wraps a Keeva store behind string-keyed get, put, remove, count and query calls, plus a
 * timestamped write and a freshness check that pair each key with a second key holding its write
 * time. Every Async variant posts a task to one lazily created Handler thread shared by all
 * instances, so queued work runs in post order off the caller's thread. Reads deliver their
 * results by posting a callback task through TaskExecutor, while writes and removals report
 * nothing back.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.dralatec.keeva.Keeva;
import com.dralatec.keeva.KeevaConfig;
import com.dralatec.traceback.LogUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.json.JSONObject;

public final class KeevaStore {

    /**
     * Shared counters advanced modulo 128 by methods here and by the write and remove tasks; their
     * parity picks which of a method's two branches runs.
     */
    static int sequenceIndex = 1;
    static int sequence;
    /**
     * A constant folded into every decoded character by unscramble's XOR.
     */
    private static long key = -3344004950114429319L;
    /**
     * The backing store; each synchronous method delegates to one of its non-encrypted key or
     * query operations.
     */
    private Keeva keeva;
    /**
     * Created once by getHandler and shared by every instance, so all asynchronous work from any
     * store runs on one thread in post order.
     */
    private static Handler handler;

    public interface StringCallback {
        /**
         * The declared UnsupportedEncodingException is why GetValueCallbackTask.safeRun has to
         * declare it too.
         */
        void onString(String value) throws UnsupportedEncodingException;
    }

    public interface BooleanCallback {
        void onResult(boolean result);
    }

    public interface JsonListener<K, T> {
        void onCreate(JSONObject json, K k, T t);

        void onCreate(JSONObject json, K k, Object obj, T t);

        void onInsert(JSONObject json, K k, T t);

        void onInsert(JSONObject json, K k, Object obj, T t);

        void onDelete(JSONObject json, K k, T t);

        void onRead(JSONObject json, K k, T t);

        void onRead(JSONObject json, K k, Object obj, T t);

        void onUpdate(JSONObject json, K k, T t);
    }

    public interface MapCallback {
        void onMap(HashMap<String, String> map);
    }

    /**
     * Synchronized so that concurrent first callers build only one HandlerThread; later calls
     * return the stored handler.
     */
    public static synchronized Handler getHandler() {
        int i = sequence + 53;
        sequenceIndex = i % 128;
        if (i % 2 != 0) {
            if (handler != null) {
                return handler;
            }
        } else {
            Handler current = handler;
            int length = ((Object[]) null).length;
            if (current != null) {
                return handler;
            }
        }
        // The thread must be started before getLooper can hand back its looper, which the new
        // Handler then posts to.
        HandlerThread handlerThread = new HandlerThread(unscramble("").intern());
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        int i1 = sequenceIndex + 113;
        sequence = i1 % 128;
        return handler;
    }

    public KeevaStore(Context context, String filename, String password) {
        // The |= only ever turns Keeva debug logging on: once either flag is true, the Keeva flag
        // stays true.
        KeevaConfig.logDebug |= LogUtils.logDebug;
        this.keeva = new Keeva(context, filename, password);
    }

    public final int countKeys(String key) {
        int i = sequence + 27;
        sequenceIndex = i % 128;
        int count = this.keeva.countForNonEncryptedQuery(key);
        int i1 = sequenceIndex + 75;
        sequence = i1 % 128;
        if (i1 % 2 == 0) {
            return count;
        }
        int length = ((Object[]) null).length;
        return count;
    }

    /**
     * Both branches make the same Keeva query, so the returned map is whatever Keeva gives for
     * keyExpression.
     */
    public final HashMap<String, String> queryMap(String keyExpression) {
        HashMap<String, String> forNonEncryptedQuery;
        int i = sequenceIndex + 55;
        sequence = i % 128;
        if (i % 2 == 0) {
            forNonEncryptedQuery = this.keeva.getForNonEncryptedQuery(keyExpression);
        } else {
            forNonEncryptedQuery = this.keeva.getForNonEncryptedQuery(keyExpression);
            int length = ((Object[]) null).length;
        }
        int i1 = sequence + 103;
        sequenceIndex = i1 % 128;
        if (i1 % 2 != 0) {
            return forNonEncryptedQuery;
        }
        int length = ((Object[]) null).length;
        return forNonEncryptedQuery;
    }

    /**
     * Returns at once; the map reaches listener later, through QueryMapTask on the handler thread
     * and then a QueryMapCallbackTask posted to TaskExecutor.
     */
    public final void queryMapAsync(String keyExpression, MapCallback listener) {
        getHandler().post(new QueryMapTask(this, keyExpression, listener));
        int i = sequence + 115;
        sequenceIndex = i % 128;
        if (i % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    public final HashMap<String, String> queryMapLimit(String keyExpression, int limit) {
        int i = sequence + 37;
        sequenceIndex = i % 128;
        HashMap<String, String> forNonEncryptedQuery;
        if (i % 2 != 0) {
            forNonEncryptedQuery = this.keeva.getForNonEncryptedQuery(keyExpression, limit);
        } else {
            forNonEncryptedQuery = this.keeva.getForNonEncryptedQuery(keyExpression, limit);
            int length = ((Object[]) null).length;
        }
        return forNonEncryptedQuery;
    }

    public final String getValue(String key) {
        String forNonEncryptedKey;
        int i = sequence + 19;
        sequenceIndex = i % 128;
        if (i % 2 == 0) {
            forNonEncryptedKey = this.keeva.getForNonEncryptedKey(key);
            int length = ((Object[]) null).length;
        } else {
            forNonEncryptedKey = this.keeva.getForNonEncryptedKey(key);
        }
        int i1 = sequenceIndex + 29;
        sequence = i1 % 128;
        if (i1 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return forNonEncryptedKey;
    }

    /**
     * The lookup runs on the handler thread, and listener gets the result through a
     * GetValueCallbackTask posted to TaskExecutor.
     */
    public final void getValueAsync(String key, StringCallback listener) {
        getHandler().post(new GetValueTask(this, key, listener));
        int i = sequenceIndex + 65;
        sequence = i % 128;
        if (i % 2 == 0) {
            return;
        }
        int quotient = 90 / 0;
    }

    public final void removeKey(String key) {
        int i = sequence + 77;
        sequenceIndex = i % 128;
        if (i % 2 == 0) {
            this.keeva.removeForNonEncryptedKey(key);
            int length = ((Object[]) null).length;
        } else {
            this.keeva.removeForNonEncryptedKey(key);
        }
        int i1 = sequenceIndex + 59;
        sequence = i1 % 128;
        if (i1 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Queues the removal with no callback; any later call posted to the same handler, such as
     * getValueAsync for this key, runs after it.
     */
    public final void removeKeyAsync(String key) {
        getHandler().post(new RemoveKeyTask(this, key));
        int i = sequence + 21;
        sequenceIndex = i % 128;
        if (i % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    public final void putValue(String key, String value) {
        sequenceIndex = (sequence + 73) % 128;
        this.keeva.putForNonEncryptedKey(key, value);
        sequenceIndex = (sequence + 3) % 128;
    }

    /**
     * A write with no completion signal; because every Async call shares one handler, a
     * getValueAsync posted afterwards runs after this write.
     */
    public final void putValueAsync(String key, String value) {
        getHandler().post(new PutValueTask(this, key, value));
        int i = sequenceIndex + 19;
        sequence = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Stores the value and, under a derived key, the time it was written.
    public final void putValueWithTime(String key, String value) {
        // The value and its time are two separate writes, so a reader between them can find the
        // new value paired with an older time, or with none.
        this.keeva.putForNonEncryptedKey(key, value);
        // isFresh builds its lookup key with this same expression, which is how a write time is
        // found again for its key.
        String key2 = key + unscramble("").intern();
        // Stored as the decimal string of ClassNameUtils.currentTime(), which isFresh turns back
        // into a number with Long.parseLong; a non-numeric value stored there would make isFresh
        // throw NumberFormatException.
        String value2 = Long.toString(ClassNameUtils.currentTime());
        this.keeva.putForNonEncryptedKey(key2, value2);
        int i = sequence + 63;
        sequenceIndex = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final void putValueWithTimeAsync(String key, String value) {
        getHandler().post(new PutValueWithTimeTask(this, key, value));
        sequenceIndex = (sequence + 29) % 128;
    }

    // True when no write time is stored for the key or it lies at least maxAgeMillis back.
    public final boolean isFresh(String keyPrefix, long maxAgeMillis) {
        // Worked through the subtracting branch: a stored time of 1000 and a current time of 4000
        // give 3000; with maxAgeMillis 5000 that is under the limit and the method returns false,
        // and with 2000 it returns true.
        String key = keyPrefix + unscramble("").intern();
        // A missing time skips the comparison and falls through to true, so a key written only
        // with putValue, never with putValueWithTime, counts as fresh.
        String forNonEncryptedKey = this.keeva.getForNonEncryptedKey(key);
        if (forNonEncryptedKey != null) {
            int i = sequence + 103;
            sequenceIndex = i % 128;
            boolean withinMaxAge;
            if (i % 2 == 0) {
                withinMaxAge = ClassNameUtils.currentTime() + Long.parseLong(forNonEncryptedKey) < maxAgeMillis;
            } else {
                withinMaxAge = ClassNameUtils.currentTime() - Long.parseLong(forNonEncryptedKey) < maxAgeMillis;
            }
            if (withinMaxAge) {
                int i1 = sequence + 77;
                sequenceIndex = i1 % 128;
                if (i1 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return false;
            }
        }
        sequenceIndex = (sequence + 57) % 128;
        return true;
    }

    public final void isFreshAsync(String keyPrefix, long maxAgeMillis, BooleanCallback listener) {
        // listener gets the result through IsFreshTask on the handler thread and an
        // IsFreshCallbackTask posted to TaskExecutor.
        getHandler().post(new IsFreshTask(this, keyPrefix, maxAgeMillis, listener));
        sequence = (sequenceIndex + 37) % 128;
    }

    // Decodes an obfuscated string literal.
    private static String unscramble(String str) {
        char[] charArray;
        int step = sequence + 119;
        sequenceIndex = step % 128;
        if (step % 2 != 0) {
            charArray = str == null ? null : str.toCharArray();
        } else {
            int quotient = 45 / 0;
            charArray = str == null ? null : str.toCharArray();
        }
        // The first character is a seed rather than output, so the result is one character shorter
        // than the input.
        char c = charArray[0];
        char[] decoded = new char[charArray.length - 1];
        for (int i = 1; i < charArray.length; i++) {
            // Each later character at index i is XORed with i times the seed and with key; the
            // cast keeps the low 16 bits of that long result.
            decoded[i - 1] = (char) (charArray[i] ^ i * c ^ key);
        }
        String result = new String(decoded);
        sequenceIndex = (sequence + 63) % 128;
        return result;
    }
}
