/*
 * Refreshes a ServerClock's offsets from the user sync state that SyncManager returns. The sync
 * timestamp is used as the server time, and when it is zero the sync duration is used instead,
 * hasTimestamp is set to FALSE, and a report is sent. The task then stores the local and reference
 * times and subtracts each from that server time to get the two offsets ServerClock.adjustTimes
 * applies.
 */
package com.dralatec.traceback.ads;

/**
 * Refreshes the clock offsets of a ServerClock from the current sync state.
 */
final class ServerClockTask implements Callback2 {
    private static int stateCounter = 1;
    private static int stateIndex = 0;
    private static long decodeKey = 2;

    static {
        decodeKey = 27903203149717827L;
    }

    /**
     * Writes directly into the clock's package-private fields.
     */
    private ServerClock clock;

    ServerClockTask(ServerClock target) {
        clock = target;
    }

    @Override
    public final void execute() {
        RemoteConfig userSync;
        long newServerTimestamp;

        int next = stateCounter + 71;
        stateIndex = next % 128;
        // Both branches do the same work, and only the shared counters differ between them.
        if (next % 2 != 0) {
            userSync = SyncManager.getInstance().getUserSync();
            newServerTimestamp = userSync.getTimestamp();

            if (newServerTimestamp == 0L) {
                clock.hasTimestamp = Boolean.FALSE;
                newServerTimestamp = userSync.getDuration();
                ErrorReporter.report(decodeString("")
                        .intern(), decodeString("")
                        .intern(), null, false);
            } else {
                clock.hasTimestamp = Boolean.TRUE;
            }
        } else {
            userSync = SyncManager.getInstance().getUserSync();
            newServerTimestamp = userSync.getTimestamp();
            if (newServerTimestamp == 0L) {
                clock.hasTimestamp = Boolean.FALSE;
                newServerTimestamp = userSync.getDuration();
                ErrorReporter.report(decodeString("")
                        .intern(), decodeString("")
                        .intern(), null, false);
            } else {
                clock.hasTimestamp = Boolean.TRUE;
            }
        }

        clock.localTime = userSync.getLocalTime();
        clock.referenceTime = userSync.getDuration();
        // Example: timestamp 10000 and local time 4000 give localOffset 6000, and duration 7000
        // gives referenceOffset 3000.
        clock.localOffset = newServerTimestamp - clock.localTime;
        clock.referenceOffset = newServerTimestamp - clock.referenceTime;

        int done = stateCounter + 73;
        stateIndex = done % 128;
    }

    // Decodes an obfuscated string; the first four decoded characters are only used as a key
    private static String decodeString(String s) {
        int next = stateCounter + 79;
        stateIndex = next % 128;
        char[] charArray = (s == null) ? null : s.toCharArray();
        // After permuting, the first four characters act as a repeating XOR key for the rest, and
        // only the characters after them are returned.
        charArray = BitShuffle.permute(decodeKey, charArray);

        int i = 4;
        while (i < charArray.length) {
            int step = stateCounter + 7;
            stateIndex = step % 128;
            if (step % 2 == 0) {
                charArray[i] = (char) (int) (charArray[i] ^ charArray[i % 4] ^ (i - 4) * decodeKey);
                i++;
            } else {
                charArray[i] = (char) (int) ((charArray[i] & charArray[i << 2]) % (i * 2 & decodeKey));
                i += 109;
            }
        }
        return new String(charArray, 4, charArray.length - 4);
    }
}
