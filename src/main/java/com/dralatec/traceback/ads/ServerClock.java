/*
 * Converts timestamps in JSON messages from one time base to another, using offsets that a
 * ServerClockTask computes from the sync state. The constructor registers that task with
 * SyncManager, and the task later fills in the four time fields and hasTimestamp. Until then
 * hasTimestamp is null and adjustTimes does nothing. Once set, adjustTimes picks one of two
 * offsets for each message, shifts the main time and up to two further time fields, and writes a
 * marker key naming the offset it used. Messages that carry the STORE_FLAG key also have their
 * adjusted time saved to EventStore.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shifts the timestamps in JSON messages by clock offsets taken from the sync state.
 */
final class ServerClock {
    /**
     * Static counters that each decodeString call advances; decoded text does not depend on them.
     */
    static int stateCounter = 1;
    static int stateIndex;
    private static char[] encodedChars = {};
    private static long decodeKey = -5111229033335802909L;
    /**
     * The next four fields are written by ServerClockTask.execute, and the offsets are the sync
     * timestamp minus referenceTime and localTime.
     */
    long referenceOffset;
    long localTime;
    long localOffset;
    long referenceTime;
    /**
     * Null until the task has run, then FALSE if the sync state had no timestamp and TRUE
     * otherwise.
     */
    Boolean hasTimestamp = null;
    private EventStore eventStore;
    private int sourceId;

    ServerClock(Context context, int sourceId) {
        super();
        eventStore = new EventStore(context);
        this.sourceId = sourceId;
        // The task only queues here, so adjustTimes returns false for every message until
        // SyncManager runs it.
        SyncManager.getInstance().addPendingTask(new ServerClockTask(this));
    }

    /**
     * Returns true when the message was adjusted, and also when a JSONException cut the adjustment
     * short; returns false if the message was already marked, the offsets are not ready yet, or
     * another exception was reported.
     */
    final boolean adjustTimes(JSONObject options) {
        boolean hasLocalOffset = options.has(decodeString('\0', 3, 58).intern());

        // Messages that were already adjusted are left alone
        if (hasLocalOffset || options.has(decodeString('\u61a6', 3, 64).intern())) return false;

        if (hasTimestamp != null) {
            try {
                long adjustedTime;
                // A message without this key counts as source 1.
                boolean sameSource = options.optInt(decodeString('\0', 3, 53).intern(), 1) == sourceId;
                // Local offset is chosen when the message's two times differ by about as much as
                // the clock's two times do; for example, clock 5000 - 2000 = 3000 and message 8005
                // - 5000 = 3005 differ by 5, which is within 10.
                boolean useLocalOffset = sameSource
                        || Math.abs(referenceTime - localTime - (options.optLong(decodeString('\u8851', 3, 61).intern()) - options
                        .optLong(decodeString('\u15dd', 2, 56).intern()))) <= 10L;

                if (useLocalOffset) {
                    long localValue = options.optLong(decodeString('\u15dd', 2, 56).intern());
                    adjustedTime = localOffset + localValue;
                    // This marker key is the one checked at the top, so a second call on the same
                    // message returns false.
                    options.put(decodeString('\0', 3, 58).intern(), localOffset);
                } else {
                    adjustedTime = options.optLong(decodeString('\u8851', 3, 61).intern()) + referenceOffset;
                    // Marks the message with the reference offset, which also blocks any repeat
                    // adjustment.
                    options.put(decodeString('\u61a6', 3, 64).intern(), referenceOffset);
                }

                options.put(JsonKeys.ADJUSTED_TIME, adjustedTime);

                // Records in the message that the offsets were derived from the fallback duration
                // rather than a real timestamp.
                if (!hasTimestamp) {
                    options.put(decodeString('\ue3aa', 3, 67).intern(), false);
                }

                // The optional second time field is always written back under the key checked
                // here, whichever offset was used.
                if (options.has(decodeString('\u84b1', 3, 70).intern())) {
                    long shiftedTime;
                    if (useLocalOffset) {
                        shiftedTime = options.optLong(decodeString('\u04a3', 3, 73).intern()) + localOffset;
                    } else {
                        long value = options.optLong(decodeString('\u84b1', 3, 70).intern());
                        shiftedTime = referenceOffset + value;
                    }
                    try {
                        options.put(decodeString('\u84b1', 3, 70).intern(), shiftedTime);
                    } catch (JSONException ignored) {
                    }
                }

                // In the nested object, values of zero or below, including a missing key read as
                // 0, are left unchanged.
                JSONObject nested = options.optJSONObject(decodeString('\0', 9, 76).intern());
                if (nested != null) {
                    try {
                        Long nestedTime = null;
                        if (useLocalOffset) {
                            long value = nested.optLong(decodeString('\u1ea5', 1, 85).intern());
                            if (value > 0L) {
                                nestedTime = value + localOffset;
                            }
                        } else {
                            long value = nested.optLong(decodeString('\0', 1, 86).intern());
                            if (value > 0L) {
                                nestedTime = value + referenceOffset;
                            }
                        }

                        if (nestedTime != null) {
                            nested.put(decodeString('\0', 1, 86).intern(), nestedTime);
                        }
                    } catch (JSONException ignored) {
                    }
                }

                // Only messages flagged for storage are saved, and the flag is removed so it is
                // not sent on with the message.
                if (!options.has(JsonKeys.STORE_FLAG)) {
                    return true;
                }

                eventStore.save(options.optString(JsonKeys.STORE_KEY), adjustedTime);
                options.remove(JsonKeys.STORE_FLAG);
                return true;
            } catch (JSONException ignored) {
                return true;
            } catch (Exception e) {
                // Non-JSON failures are reported and not rethrown, and the method then returns
                // false.
                ErrorReporter.report(decodeString('\u0b2c', 28, 0).intern(), decodeString('\ufea1', 25, 28).intern(), e, false);
            }
        }

        return false;
    }

    // Decodes an obfuscated string from the encoded character table
    private static String decodeString(char key, int length, int offset) {
        // XORs each table character with its index times decodeKey and with key, then truncates
        // the result to a char.
        int next = stateCounter + 63;
        stateIndex = next % 128;
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            int step = stateIndex + 117;
            stateCounter = step % 128;
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ key);
        }
        return new String(chars);
    }
}
