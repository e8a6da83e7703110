/*
 * Forwards the records that come back when an event store flushes to an ad tracker, sending each
 * one as an event. The event name is built at run time by a private decoder from fixed integer
 * arguments and static tables.
 */
package com.dralatec.traceback.ads;

import java.util.Map;

import org.json.JSONObject;

final class AdEventFlushTask implements EventStore.EventStoreCallback {

    private AdEventTracker adTracker;

    AdEventFlushTask(AdEventTracker adTracker) {
        this.adTracker = adTracker;
    }

    @Override
    public void onEventsFlushed(Map<String, JSONObject> records) {
        // Only the map values are sent and the keys are dropped; an empty map sends nothing.
        for (JSONObject record : records.values()) {
            adTracker.sendEvent(decodeStringFrom((byte)0, (short)0, -318173288, -21, 1936479461).intern(), record);
        }
    }

    private static byte[] byteTable = {};
    private static short[] shortTable;
    private static int charOffset = -1936479364;
    private static int lengthOffset = 20;
    private static int indexOffset = 318173288;

    /**
     * The length is lengthAdjust plus lengthOffset, and a sum of -1 means the length is read from
     * a table instead. The first char is charBase plus charOffset. Each later char adds a table
     * entry plus shortSeed, XORed with byteSeed, while the index walks downward.
     */
    private static String decodeStringFrom(byte byteSeed, short shortSeed, int indexBase, int lengthAdjust, int charBase) {
        StringBuilder builder = new StringBuilder();
        int length = lengthAdjust + lengthOffset;
        boolean lengthFromTable = length == -1;

        // the length is then read from the byte table or the short table
        if (lengthFromTable) {
            if (byteTable == null) {
                length = (short) (shortTable[indexOffset + indexBase] + lengthOffset);
            } else {
                length = (byte) (byteTable[indexOffset + indexBase] + lengthOffset);
            }
        }

        // A length of zero or less gives an empty string.
        if (length > 0) {
            int index = indexBase + length - 2 + indexOffset + (lengthFromTable ? 1 : 0);
            char current = (char) (charBase + charOffset);
            builder.append(current);
            for (int i = 1; i < length; ++i) {
                // container can be either byte or short
                short delta;
                if (byteTable != null) {
                    delta = (byte) (byteTable[index] + shortSeed);
                } else {
                    delta = (short) (shortTable[index] + shortSeed);
                }
                index--;
                current += delta ^ byteSeed;
                builder.append(current);
            }
        }

        return builder.toString();
    }

}
