/*
 * Supplies the AdEntry2 entries for the Chartboost SDK class. Its strings are rebuilt by decode,
 * which forms a running sum from a seed character and table entries read backwards. Every call
 * here passes a zero mask, so each step adds the shifted table entry unchanged. createBridge and
 * getAlias can produce the same name: when phaseB is odd, getAlias passes the same arguments as
 * createBridge. phaseA and phaseB are shared counters rewritten by each method and by decode.
 */
package com.dralatec.traceback.ads;

import com.chartboost.sdk.Chartboost;
import com.dralatec.traceback.IAgent;

public final class ChartboostNames implements AdEntry2 {
    private static int phaseA;
    private static int phaseB = 1;
    /**
     * Added to the length argument; getClassName passes 22, giving 29 characters, and the second
     * key string passes -4, giving 3.
     */
    private static int stepSize = 7;
    /**
     * Added to tableIdx to get a table position: getClassName's 468821330 maps to 0, and
     * getKeyPair's first call maps to 28.
     */
    private static int baseOffset = -468821330;
    private static int charSeed = 163678533;
    private static byte[] byteTable = {};
    private static short[] shortTable;

    @Override
    public final String getClassName() {
        phaseA = (phaseB + 81) % 128;
        int r = 468821330;
        String s = decode(-163678434, 22, (short) 6, r, (byte) 0);
        phaseA = (phaseB + 73) % 128;
        return s.intern();
    }

    @Override
    public final Class getSdkClass() {
        phaseA = (phaseB + 111) % 128;
        Class<Chartboost> c = Chartboost.class;
        phaseB = (phaseA + 79) % 128;
        return c;
    }

    @Override
    public final AdNetworkType.KeyPair getKeyPair() {
        // The two strings use separate table regions, starting at positions 28 and 48.
        String appId = decode(-163678434, 14, (short) 111, 468821358, (byte) 0).intern();
        String appSig = decode(-163678484, -4, (short) -38, 468821378, (byte) 0).intern();
        AdNetworkType.KeyPair kp;
        kp = new AdNetworkType.KeyPair(appId, appSig);
        phaseB = (phaseA + 3) % 128;
        return kp;
    }

    @Override
    public final ScriptBridge createBridge(IAgent agent) {
        String name = decode(-163678434, 3, (short) 38, 468821380, (byte) 0).intern();
        ScriptBridge sb = new ChartboostBridge(name, agent);
        phaseA = (phaseB + 45) % 128;
        return sb;
    }

    @Override
    public final String getAlias() {
        phaseB = (phaseA + 47) % 128;
        // An odd phaseB gives length 3 and shift 38, the same as createBridge, so the alias
        // matches the bridge name. An even phaseB gives length 5 with shift 67 over the same
        // region.
        String result = decode(-163678434, phaseB % 2 == 0 ? 5 : 3, (short) (phaseB % 2 == 0 ? 67 : 38), 468821380, (byte) 0);
        return result.intern();
    }

    private static String decode(int offsetIndex, int length, short shift, int tableIdx, byte extraMask) {
        int pos;
        int step;
        StringBuilder sb;

        char ch;

        sb = new StringBuilder();
        step = length + stepSize;

        // a length of -1 means the real length is read from the table
        boolean flag;
        // A length that sums to -1 is a marker that the real length is stored in the table at the
        // start position.
        if (step == -1) {
            flag = true;
        } else {
            phaseA = (phaseB + 37) % 128;
            flag = false;
        }
        if (flag) {
            phaseA = (phaseB + 23) % 128;
            if (phaseA % 2 != 0) {
                int none = ((Object[]) null).length; // always throws NullPointerException
            }
            if (byteTable == null) {
                step = (short) (shortTable[baseOffset + tableIdx] + stepSize);
            } else {
                step = (byte) (byteTable[baseOffset + tableIdx] + stepSize);
            }
        }

        if (step > 0) {
            // pos is the last entry of the run. For getClassName, position 0 and 29 characters
            // give pos 27, and the loop reads entries 27 down to 0. The table-length case adds one
            // to step past the stored length.
            pos = tableIdx + step - 2 + baseOffset + (flag ? 1 : 0);
            ch = (char) (offsetIndex + charSeed);
            sb.append(ch);
            phaseA = (phaseB + 43) % 128;

            // The loop starts at 1 because the seed character already fills the first slot, so it
            // reads step minus one table entries.
            for (int i = 1; i < step; i++) {
                phaseB = (phaseA + 101) % 128;
                if (phaseB % 2 == 0) {
                    int none = ((Object[]) null).length; // always throws NullPointerException
                }
                short s;
                if (byteTable == null) {
                    s = (short) (shortTable[pos--] + shift);
                } else {
                    s = (byte) (byteTable[pos--] + shift);
                }
                // The sum carries over, so each character depends on all the table entries read
                // before it.
                ch += s ^ extraMask;
                sb.append(ch);
            }
        }

        return sb.toString();
    }
}
