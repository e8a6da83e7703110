/*
 * The callback the ad store invokes with JSON. Each object is queued as an event on the object
 * that TracebackImpl.access$6900 returns, under a name built by decodeBytes. decodeBytes reads
 * entries from a static byte table, or from a short table when the byte table is null, and builds
 * chars one after another.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

final class JsonResponder implements AdStore.JsonCallback {
    private InitTask parent;

    JsonResponder(InitTask initTask) {
        parent = initTask;
    }

    @Override
    public final void onJsonReceived(JSONObject obj) {
        int i = stepSlot + 53;
        stepIndex = i % 128;
        int i2 = i % 2;
        // The event name is rebuilt on every call and interned, so repeated calls share one
        // canonical String instance.
        TracebackImpl.access$6900(parent.outer).queueEvent(decodeBytes(278465971, (byte) 0, -88, (short) -29, 1028888336).intern(), obj);
        int i3 = stepSlot + 3;
        stepIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * The output length is length plus offsetB. Only when that sum is exactly -1, and a counter's
     * parity allows it, is the length read from the table at offsetC plus index instead.
     */
    private static String decodeBytes(int index, byte key, int length, short gamma, int start) {
        StringBuilder sb = new StringBuilder();
        int len = length + offsetB;
        int step = 0;
        int fromTable;
        if (len == -1) {
            int i2 = stepIndex + 115;
            stepSlot = i2 % 128;
            if (i2 % 2 == 0) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
        } else {
            fromTable = 0;
        }
        if (fromTable != 0) {
            if (byteTable != null) {
                len = (byte) (byteTable[offsetC + index] + offsetB);
            } else {
                len = (short) (shortTable[offsetC + index] + offsetB);
            }
        }
        // A computed length of zero or less skips this block, and an empty string is returned.
        if (len > 0) {
            int i4 = stepIndex + 69;
            stepSlot = i4 % 128;
            int i5 = i4 % 2;
            // Reading starts at index + len - 2 + offsetC, moved one further when the length came
            // from the table, and walks downward one entry per char.
            int k = index + len - 2 + offsetC;
            if (fromTable != 0) {
                step = 1;
            } else {
                int i6 = stepIndex + 53;
                stepSlot = i6 % 128;
                int i7 = i6 % 2;
            }
            int j = k + step;
            // The first char is start plus offsetA cut to 16 bits; each later char is the previous
            // char plus (entry + gamma) XOR key, so each output char depends on all chars before
            // it.
            char c = (char) (start + offsetA);
            sb.append(c);
            for (int count = 1; count < len; count++) {
                int i8 = stepSlot + 1;
                stepIndex = i8 % 128;
                int next;
                read: {
                    if (i8 % 2 == 0) {
                        byte[] table = byteTable;
                        // deliberately dereferences null and throws
                        ((JsonResponder) null).superHashCode();
                        if (table != null) {
                            next = j - 1;
                            c += (byte) (byteTable[j] + gamma) ^ key;
                            break read;
                        }
                    } else if (byteTable != null) {
                        next = j - 1;
                        c += (byte) (byteTable[j] + gamma) ^ key;
                        break read;
                    }
                    short[] shorts = shortTable;
                    next = j - 1;
                    c += (short) (shorts[j] + gamma) ^ key;
                    int i13 = stepSlot + 27;
                    stepIndex = i13 % 128;
                    int i14 = i13 % 2;
                }
                j = next;
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private static int offsetC = -278465971;
    private static byte[] byteTable = {};
    private static int stepIndex = 1;
    private static int stepSlot = 0;
    private static short[] shortTable;
    private static int offsetA = -1028888222;
    private static int offsetB = 95;
}
