/*
 * Supplies the AdEntry2 entries for the AdRegistration SDK class. Its class name, key pair
 * strings, alias and bridge name all come from decode, which XORs each payload character with a
 * key character derived from two key blocks, a seed and a token. The alias and the bridge name
 * come from identical decode calls. getSdkClass returns the class object directly. phaseA and
 * phaseB are shared counters updated by most methods and by decode, and some branches depend on
 * their parity.
 */
package com.dralatec.traceback.ads;

import com.amazon.device.ads.AdRegistration;
import com.dralatec.traceback.IAgent;

public final class AmazonNames implements AdEntry2 {
    private static int phaseA;
    private static int phaseB = 1;

    /**
     * Combined with longKey into the mask that goes into every key character in decode.
     */
    private static int offsetKey;
    /**
     * XORed into every key character that decode produces.
     */
    private static char charKey = '\u8868';
    private static long longKey;

    @Override
    public final String getClassName() {
        phaseA = (phaseB + 41) % 128;
        String name = null;

        int defaultReturn = 0;

        name = decode("\0\0\0\0", "", '\0', "", defaultReturn);
        return name.intern();
    }

    @Override
    public final Class getSdkClass() {
        phaseA = (phaseB + 41) % 128;
        Class<?> sdk = AdRegistration.class;
        phaseA = (phaseB + 5) % 128;
        if (phaseA % 2 != 0) {
            int none = ((Object[]) null).length; // always throws NullPointerException
        }
        return sdk;
    }

    @Override
    public final AdNetworkType.KeyPair getKeyPair() {
        String appId = null;
        appId = decode("\0\0\0\0", "", '\0', "", 0);

        String appSig = null;
        appSig = decode("\0\0\0\0", "", '\uceaf', "", -435113114);

        // Both strings are interned, so equal decoded values share one String instance.
        AdNetworkType.KeyPair kp = new AdNetworkType.KeyPair(appId.intern(), appSig.intern());
        phaseA = (phaseB + 107) % 128;
        return kp;
    }

    @Override
    public final ScriptBridge createBridge(IAgent agent) {
        String bridgeName = null;
        bridgeName = decode("\0\0\0\0", "", '\0', "", -1952024691);
        ScriptBridge bridge = new AmazonAdsBridge(bridgeName.intern(), agent);
        phaseB = (phaseA + 65) % 128;
        if (phaseB % 2 == 0) {
            int none = ((Object[]) null).length; // always throws NullPointerException
        }
        return bridge;
    }

    @Override
    public final String getAlias() {
        phaseA = (phaseB + 19) % 128;
        String alias = decode("\0\0\0\0", "", '\0', "", -1952024691).intern();
        phaseA = (phaseB + 111) % 128;
        if (phaseA % 2 != 0) {
            int none = 14 / 0; // always throws ArithmeticException
        }
        return alias;
    }

    /**
     * s1 and s2 give the two working key blocks. seed is XORed into the first element of the s2
     * block, and token is added to the third element of the s1 block. payload supplies the
     * characters to transform, one output character per payload character.
     */
    private static String decode(String s1, String s2, char seed, String payload, int token) {
        phaseA = (phaseB + 13) % 128;
        char[] data = null;
        if (payload != null) {
            data = payload.toCharArray();
            phaseB = (phaseA + 111) % 128;
        }

        char[] b = s2 != null ? s2.toCharArray() : null;
        char[] a = null;
        if (s1 != null) {
            phaseA = (phaseB + 103) % 128;
            a = s1.toCharArray();
        }

        // The seed and token writes below, and any changes made during mixing, go to these copies.
        b = b.clone();
        a = a.clone();

        b[0] = (char) (b[0] ^ seed);
        a[2] = (char) (a[2] + token);

        char[] out = new char[data.length];

        int idx = 0;
        while (idx < data.length) {
            // Called with both key blocks and the current position before each key character is
            // formed, so the key can change from one position to the next.
            CharMixer.mixChars(b, a, idx);

            int mask = (int) (longKey ^ (long) offsetKey);
            // Takes the b element one place before idx, wrapping over four slots: idx 0 uses b[3],
            // idx 1 uses b[0], and idx 5 uses b[0].
            char k = (char) (b[(idx + 3) % 4] ^ charKey ^ mask);

            out[idx] = (char) (data[idx] ^ k);
            idx++;
        }

        return new String(out);
    }
}
