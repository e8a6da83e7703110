/*
 * Persists StoredItem objects as JSON strings in a KeevaStore, each under a key made of the
 * store's prefix plus the item's uuid, and reads them back. Each public operation posts its store
 * work to KeevaStore.getHandler(), and results reach callers through TaskExecutor rather than on
 * the handler. saveItem writes only while the counted number of prefixed keys is at most the
 * limit. loadItems turns each stored string back into a StoredItem marked as cached and skips
 * entries that fail to parse. Static helpers rebuild key suffixes and log text from their
 * arguments at run time.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Persists {@link StoredItem}s in a {@link KeevaStore} under a key prefix.
 */
public final class RecordStore {
    private static char keyD = '\u9121';
    public interface ListCallback {
        void onLoaded(List<StoredItem> items);
    }
    /**
     * Backing store that every save, remove, load and count call goes through.
     */
    private KeevaStore threads;
    String tag = "";
    String prefix = "";
    /**
     * Set to 10000 by the constructor; saveItem compares the current key count against it before
     * writing.
     */
    private int limit = 0;
    private boolean flushed = false;

    /**
     * Seed handed to SeedCipher.apply and also multiplied into the per-char mask in decodeKey.
     */
    private static long countKeySeed = 6286477822736325686L;

    /**
     * decodeLoadString reads its steps from loadTableBytes whenever that array is non-null, and
     * from loadTableShorts otherwise.
     */
    private static byte[] loadTableBytes = {};
    private static short[] loadTableShorts;
    private static int loadCharBase = 1206636282;
    private static int loadLengthBase = 21;
    private static int loadIndexBase = 397284480;

/**
 * Initializes the store
 * 
 *@param tag The tag for the logs
 *@param prefixName The prefix for the keys of this store
 *@param store The underlying `KeevaStore` to utilize
 */

    public RecordStore(String tag, String prefixName, KeevaStore store) {
        this.prefix = prefixName;
        // The limit is fixed here and is not taken from any argument.
        this.limit = 10000;
        this.tag = tag;
        this.threads = store;
    }

    /**
     * Runs the input two chars at a time through CharCipher.transform with the four static keys,
     * then reads the first resulting char as a length and returns that many chars after it; the
     * input length must be even, because each step reads chars i and i+1.
     */
    static String decodeString(String val) {
        char[] charArr = (val != null ? val.toCharArray() : null);
        char[] resultArr = new char[charArr.length];

        char[] subsArr = new char[2];

        for (int i = 0; i < charArr.length; i += 2) {
            subsArr[0] = charArr[i];
            subsArr[1] = charArr[(i) + 1];

            CharCipher.transform(subsArr, keyA, keyC, keyB, keyD);

            resultArr[i] = subsArr[0];
            resultArr[((i) + 1)] = subsArr[1];
        }
        // the first decoded char holds the length of the text
        int length = resultArr[0];
        return (new String(resultArr, 1, length));
    }
/**
 * Keys for decodeString(String); they are read only when that method runs, so declaring them below
 * it does not matter.
 */
private static char keyA = '\u3d6c';
private static char keyB = '\u906a';
private static char keyC = '\u3d3e';

/**
 * Wraps a JSON object in a new `StoredItem`
 */

    public static StoredItem parseItem(JSONObject json){
        // Goes through the one-argument constructor, so the returned item gets a fresh random uuid
        // and fromCache false.
        return new StoredItem(json);
    }

    public interface CountCallback {
        void onCounted(int count);
    }

/**
 * Serializes and stores an item unless the number of stored items is already
 * above the limit, then runs the callback.
 * <p/>
 *
 * @param storedItem    The item it self which have to be serializable
 * @param callback Callback to execute when done
 */
    public final void saveItem(final StoredItem storedItem, final Runnable callback) {
        KeevaStore.getHandler().post(
                new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        int count = threads
                                .countKeys(prefix
                                        + decodeString(false, 120, 1, "", 1).intern());
                        // Because the test is <=, one more write is allowed at the limit: if
                        // countKeys counts these items, a count of 10000 still writes (reaching
                        // 10001) and only the next call is skipped.
                        if (count <= limit) {
                            String uuid = storedItem.getUuid();
                            String key = prefix + uuid;
                            // The concatenation turns a null uuid into text, so the key is empty
                            // only when both the prefix and the uuid are empty.
                            if (TextUtils.isEmpty(key)) {
                                LogUtils.LogError(
                                        decodeString("").intern()
                                                + tag
                                                + decodeString("").intern(),
                                        decodeString(true, 167, 45, "", 38).intern());
                                // Returns before the callback, so the caller is not notified in
                                // this case.
                                return;
                            }

                            JSONObject json;

                            try {
                                json = storedItem.toJson();

                                String jsonStr = json.toString();

                                LogUtils.LogDebug(
                                        decodeString("").intern()
                                                + tag
                                                + decodeString("").intern(),
                                        decodeString(false, 171, 15, "", 2).intern(),
                                        jsonStr);
                                // The stored value is the outer object from toJson, which
                                // loadItems later unpacks.
                                threads.putValue(key, jsonStr);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A serialization failure also returns before the callback runs.
                                return;
                            }

                        }
                        // Reached both after a write and when the limit blocked it, so the
                        // callback alone does not show whether anything was stored.
                        if (callback != null) {
                            TaskExecutor.execute(callback);
                        }
                    }
                }
        );
    }

    /**
     * Adds seed to each of the first len chars of key and subtracts 78, rotates the result left by
     * offset when offset is positive, then reverses it if varArr is true.
     */
    private static String decodeString(boolean varArr, int seed,  int len, String key, int offset) {
        char[] charArr = (key != null ? key.toCharArray() : null);
        char[] resultOne = new char[len];
        int sft = 78;

        for (int i = 0; i < len; i++) {
            resultOne[i] = (char) (charArr[i] + seed);
            resultOne[i] -= sft;
        }

        if (offset > 0) {
            char[] partialResult = new char[len];
            System.arraycopy(resultOne, 0, partialResult, 0, len);
            // Together with the next copy this rotates left: for "abcde" with offset 2, "ab" moves
            // to the end and "cde" to the front, giving "cdeab"; with varArr set, that becomes
            // "baedc".
            System.arraycopy(partialResult, 0, resultOne, len - offset, offset);
            System.arraycopy(partialResult, offset, resultOne, 0, len - offset);
        }

        char[] resultTwo = (varArr ? new char[len] : resultOne);
        if (varArr) {
            for (int i = 0; i < len; i++) {
                resultTwo[i] = resultOne[len - i - 1];
            }
        }

        return new String(resultTwo);
    }

    /**
     * The first char is charBase + loadCharBase, and each later char adds (table entry + delta)
     * XOR mask to the previous one, walking the table downward.
     */
    private static String decodeLoadString(int charBase, int lengthOffset, short delta, int index, byte mask) {
        StringBuilder builder = new StringBuilder();
        int length = lengthOffset + loadLengthBase;
        // A computed length of -1 means the length is read from the table entry at loadIndexBase +
        // index instead.
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            if (loadTableBytes != null) {
                length = (byte) (loadTableBytes[loadIndexBase + index] + loadLengthBase);
            } else {
                length = (short) (loadTableShorts[loadIndexBase + index] + loadLengthBase);
            }
        }
        if (length > 0) {
            // For a length of 3 taken from the arguments, reading starts at index + 1 +
            // loadIndexBase and then reads the entry before it; with a table length, the +1 makes
            // the walk stop just above the entry that held the length.
            int position = index + length - 2 + loadIndexBase + (lengthFromTable ? 1 : 0);
            char c = (char) (charBase + loadCharBase);
            builder.append(c);
            // each further char is the previous one plus a table step, read backwards
            for (int j = 1; j < length; j++) {
                short step;
                if (loadTableBytes != null) {
                    step = (byte) (loadTableBytes[position] + delta);
                } else {
                    step = (short) (loadTableShorts[position] + delta);
                }
                position--;
                // The char sum wraps at 16 bits, so a step may push the value past the char range
                // without error.
                c += step ^ mask;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    private static String decodeKey(String val) {
        char[] charArr = (val != null ? val.toCharArray() : null);
        char[] resultArr = SeedCipher.apply(countKeySeed, charArr);
        // the first four chars mask the remaining ones
        for (int i = 4; i < resultArr.length; i++) {
            // i % 4 only ever reads indices 0 to 3, which this loop never writes, so every masking
            // char is an original SeedCipher output.
            resultArr[i] = (char) (int) (resultArr[i] ^ resultArr[i % 4] ^ (i - 4) * countKeySeed);
        }
        return new String(resultArr, 4, resultArr.length - 4);
    }

/**
 * Removes an item from the store
 * 
 *@param storedItem The item to remove
 */

    public final void removeItem(final StoredItem storedItem) {
        KeevaStore.getHandler().post(
                new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        // Uses the same prefix-plus-uuid key that saveItem writes, so it targets
                        // the entry saved for this item.
                        threads.removeKey(prefix + storedItem.getUuid());
                    }
                }
        );
    }

    /**
     * This limit parameter hides the field of the same name and caps how many entries
     * queryMapLimit returns; it does not affect saving.
     */
    public final void loadItems(final int limit, final ListCallback callback) {
        KeevaStore.getHandler().post(
                new SafeRunnable() {
                    @Override
                    public void safeRun() {

                        Map<String, String> entries = threads
                                .queryMapLimit(prefix
                                        + decodeLoadString(-1206636240, -20, (short) -43, -397284480, (byte) 102).intern(),
                                limit);

                        final List<StoredItem> eventArray = new ArrayList<StoredItem>();
                        for (String json : entries.values()) {
                            try {
                                JSONObject obj = new JSONObject(json);
                                JSONObject jsonObject = obj.getJSONObject(decodeLoadString(-1206636170, -13, (short) 3, -397284480, (byte) -27).intern());
                                // The loaded item keeps its stored uuid and is flagged as coming
                                // from the store.
                                eventArray.add(new StoredItem(jsonObject, true, obj.getString(decodeLoadString(-1206636165, -17, (short) 10, -397284473, (byte) -71).intern())));
                            } catch (Exception e) {
                                LogUtils.LogError(decodeString("").intern() + tag + decodeString("").intern(),
                                        decodeLoadString(-1206636215, 23, (short) -52, -397284470, (byte) 42).intern() + json);
                            }
                        }

                        TaskExecutor.execute(new SafeRunnable() {
                            @Override
                            public void safeRun() {
                                callback.onLoaded(eventArray);
                            }
                        });
                    }

                    @Override
                    public void onThrowableCaught(Throwable t) {
                        super.onThrowableCaught(t);
                        TaskExecutor.execute(new SafeRunnable() {
                            @Override
                            public void safeRun() {
                                callback.onLoaded(new ArrayList<StoredItem>());
                            }
                        });
                    }
                }
        );
    }

/**
 * Counts the stored items and reports the count to the callback
 */

    public final void countItems(final CountCallback callback) {
        KeevaStore.getHandler().post(
                new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        // The count is taken on the handler thread and captured as final so the
                        // TaskExecutor task can hand it to the callback.
                        final int count = threads.countKeys(prefix
                                        + decodeKey("").intern());
                        TaskExecutor.execute(new SafeRunnable() {
                            @Override
                            public void safeRun() {
                                callback.onCounted(count);
                            }
                        });
                    }
                }
        );
    }

}
