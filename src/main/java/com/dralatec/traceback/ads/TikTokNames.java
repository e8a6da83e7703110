/*
 * Supplies the AdEntry2 entries for the TTAdSdk class, returning the class object and strings
 * produced by decode, then interned. decode turns the payload two characters at a time through
 * CharCipher with four fixed 16-bit keys. It then uses the first result character as a length and
 * returns the characters that follow. phaseA and phaseB are shared counters rewritten by every
 * method, and several branches test their parity.
 */
package com.dralatec.traceback.ads;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dralatec.traceback.IAgent;

public final class TikTokNames implements AdEntry2 {
    private static int phaseA = 1;
    private static int phaseB;

    /**
     * The four keys are passed to CharCipher in the order keyA, keyC, keyB, keyD, not in the order
     * they are declared.
     */
    private static char keyA = 0xC9A9;
    private static char keyB = 0x7A23;
    private static char keyC = 0xD3CA;
    private static char keyD = 0x8BD0;

    @Override
    public final String getClassName() {
        String decoded;
        phaseB = (phaseA + 117) % 128;
        if (phaseB % 2 != 0) {
            decoded = decode("").intern();
            int none = ((Object[]) null).length; // always throws NullPointerException
        } else {
            decoded = decode("").intern();
        }
        phaseB = (phaseA + 63) % 128;
        return decoded;
    }

    @Override
    public final Class getSdkClass() {
        phaseA = (phaseB + 13) % 128;
        Class result;
        if ((phaseA % 2) != 0) {
            result = TTAdSdk.class;
        } else {
            result = TTAdSdk.class;
            int none = ((Object[]) null).length; // always throws NullPointerException
        }
        return result;
    }

    @Override
    public final AdNetworkType.KeyPair getKeyPair() {
        String first = decode("").intern();
        String second = decode("").intern();
        AdNetworkType.KeyPair kp = new AdNetworkType.KeyPair(first, second);
        phaseB = (phaseA + 109) % 128;
        if ((phaseB % 2) != 0) {
            int none = 69 / 0; // always throws ArithmeticException
        }
        return kp;
    }

    @Override
    public final ScriptBridge createBridge(IAgent agent) {
        String bridgeId = decode("").intern();
        ScriptBridge bridge = new TikTokBridge(bridgeId, agent);
        phaseB = (phaseA + 95) % 128;
        return bridge;
    }

    @Override
    public final String getAlias() {
        phaseA = (phaseB + 59) % 128;
        String alias;
        if ((phaseA % 2) == 0) {
            alias = decode("").intern();
            int none = 25 / 0; // always throws ArithmeticException
        } else {
            alias = decode("").intern();
        }
        return alias;
    }

    /**
     * Expects a payload of even length, since characters are read in pairs. The first transformed
     * character must not exceed the count of characters after it, or the String constructor throws
     * IndexOutOfBoundsException.
     */
    private static String decode(String payload) {
        char[] src = null;
        phaseA = (phaseB + 109) % 128;
        if (payload != null) {
            phaseB = (phaseA + 15) % 128;
            src = payload.toCharArray();
            if ((phaseB % 2) != 0) {
                int none = ((Object[]) null).length; // always throws NullPointerException
            }
            phaseA = (phaseB + 111) % 128;
        }
        char[] out = new char[src.length];
        char[] pair = new char[2];

        // Each iteration handles src[i] and src[i + 1] together, so the two characters of a pair
        // are transformed jointly, not one by one.
        for (int i = 0; i < src.length; i += 2) {
            pair[0] = src[i];
            pair[1] = src[i + 1];
            CharCipher.transformPair(pair, keyA, keyC, keyB, keyD);
            out[i] = pair[0];
            out[i + 1] = pair[1];
        }

        // the first decoded char holds the length of the text
        int len = out[0];
        // The result skips slot 0 and takes len characters. An 8-character payload allows a length
        // of at most 7.
        String result = new String(out, 1, len);
        return result;
    }
}
