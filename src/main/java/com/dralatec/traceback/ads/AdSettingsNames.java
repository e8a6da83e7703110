/*
 * Supplies the AdEntry2 entries for the AdSettings SDK class: a class name, a key pair, an alias,
 * and a script bridge built from a key string and the caller's agent. Every string is rebuilt at
 * call time by decode from numeric arguments and the static tables, then interned. getSdkClass
 * returns the AdSettings class object itself. The static counters phaseA and phaseB are rewritten
 * by each public method and by decode, and some branches test their parity, so a call's path can
 * depend on which methods ran before it.
 */
package com.dralatec.traceback.ads;

import com.facebook.ads.AdSettings;
import com.dralatec.traceback.IAgent;

public final class AdSettingsNames implements AdEntry2 {
    private static int phaseA;
    private static int phaseB = 1;
    /**
     * Added to decode's length argument to get the character count; getKeyPair's first call passes
     * -90, giving 19 characters.
     */
    private static int stepSize = 109;
    /**
     * Added to tableIdx to turn it into a table position; getKeyPair's first call passes
     * -282721911, giving position 26.
     */
    private static int baseOffset = 282721937;
    /**
     * Added to decode's offset to form the first output character; the char cast keeps only the
     * low 16 bits of the sum.
     */
    private static int charSeed = -2036011221;
    /**
     * decode reads from this array when it is non-null and falls back to shortTable only when it
     * is null.
     */
    private static byte[] byteTable = {};
    private static short[] shortTable;

    @Override
    public final String getClassName() {
        phaseB = (phaseA + 55) % 128;
        int choice = (phaseB % 2 == 0) ? 78 : -82;
        int p2 = (phaseB % 2 == 0) ? 121 : -111;
        int p3 = (phaseB % 2 == 0) ? 97 : 92;
        String r = decode(2036011320, choice, (short) p2, -baseOffset, (byte) p3).intern();
        return r;
    }

    @Override
    public final Class getSdkClass() {
        phaseA = (phaseB + 43) % 128;
        phaseB = (phaseA + 101) % 128;
        if (phaseB % 2 == 0) {
            Class c = AdSettings.class;
            try {
                (( Object ) null ).hashCode(); // always throws NullPointerException
            } catch (Throwable t) {
                throw t;
            }
            return c;
        }
        return AdSettings.class;
    }

    @Override
    public final AdNetworkType.KeyPair getKeyPair() {
        AdNetworkType.KeyPair kp = new AdNetworkType.KeyPair(
                decode(2036011320, -90, (short) 47, -282721911, (byte) 113).intern(),
                decode(2036011270, -106, (short) -16, -282721893, (byte) 51).intern()
        );
        phaseB = (phaseA + 91) % 128;
        return kp;
    }

    @Override
    public final ScriptBridge createBridge(IAgent agent) {
        String key = decode(2036011323, -101, (short) 97, -282721891, (byte) -99).intern();
        ScriptBridge sb = new AdSettingsBridge(key, agent);
        phaseB = (phaseA + 125) % 128;
        return sb;
    }

    @Override
    public final String getAlias() {
        phaseA = (phaseB + 117) % 128;
        String alias = decode(2036011323, -101, (short) 97, -282721891, (byte) -99).intern();
        phaseB = (phaseA + 59) % 128;
        if (phaseB % 2 == 0) {
            try {
                // always throws NullPointerException
                (( Object ) null).hashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        return alias;
    }

    /**
     * The first character is charSeed plus offset. Each later character is the previous character
     * plus (table entry + add) XOR finalXor, with table entries read from a start index downwards.
     */
    private static String decode(int offset, int length, short add, int tableIdx, byte finalXor) {
        StringBuilder out = new StringBuilder();
        int effectiveLen = length + stepSize;
        // a length of -1 means the real length is read from the table
        boolean fromTable = effectiveLen == -1;
        int idx;
        if (fromTable) {
            idx = tableIdx + baseOffset;
            if (byteTable == null) {
                // A length taken from the table is also shifted by stepSize and then narrowed to
                // short, or to byte on the byteTable path.
                effectiveLen = (short) (shortTable[idx] + stepSize);
            } else {
                effectiveLen = (byte) (byteTable[idx] + stepSize);
            }
        }
        // A zero or negative length skips the loop and returns an empty string.
        if (effectiveLen > 0) {
            // idx starts at the last entry of the run and moves down. With position 26 and 19
            // characters it starts at 43 and reads 18 entries, down to 26. On the table-length
            // path it starts one higher, past the entry that held the length.
            idx = tableIdx + effectiveLen - 2 + baseOffset;
            if (fromTable) {
                phaseA = (phaseB + 27) % 128;
                idx++;
            }
            char acc = (char) (charSeed + offset);
            out.append(acc);
            int i = 1;
            while (i < effectiveLen) {
                phaseA = (phaseB + 51) % 128;
                short val;
                if (byteTable == null) {
                    val = (short) (shortTable[idx--] + add);
                } else {
                    phaseB = (phaseA + 87) % 128;
                    val = (byte) (byteTable[idx--] + add);
                }
                // Each character is a running sum over the previous one, so changing one table
                // entry shifts every character after it.
                char mixed = (char) (acc + (val ^ finalXor));
                out.append(mixed);
                acc = mixed;
                i++;
            }
        }
        return out.toString();
    }
}
