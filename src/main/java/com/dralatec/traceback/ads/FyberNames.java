/*
 * Gives the registry Fyber's entry: Fyber as the SDK class, and the class name, key pair, alias
 * and bridge name, each decoded on every call and interned so equal results share one instance.
 * createBridge wraps the given agent in a FyberAdapter named by its decoded string.
 */
package com.dralatec.traceback.ads;

import com.fyber.Fyber;
import com.dralatec.traceback.IAgent;

// The entry of the Fyber bridge: the registry creates the bridge through it.
public final class FyberNames implements AdEntry2 {
    private static int offsetKey;
    private static char charKey;
    private static long longKey;

    @Override
    public final String getClassName() {
        return decode("\0\0\0\0", "", '\0', "", 0).intern();
    }

    @Override
    public final Class getSdkClass() {
        return Fyber.class;
    }

    @Override
    public final AdNetworkType.KeyPair getKeyPair() {
        String appId = decode("\0\0\0\0", "", '\0', "", 0);
        String appSig = decode("\0\0\0\0", "", '\0', "", 0);
        return new AdNetworkType.KeyPair(appId.intern(), appSig.intern());
    }

    @Override
    public final ScriptBridge createBridge(IAgent agent) {
        String bridgeName = decode("\0\0\0\0", "", '\0', "", 0);
        return new FyberAdapter(bridgeName.intern(), agent);
    }

    @Override
    public final String getAlias() {
        return decode("\0\0\0\0", "", '\0', "", 0).intern();
    }

    /**
     * Each output char is the payload char XOR a key char, which CharMixer derives from copies of
     * s1 and s2 after s2's first char is XORed with seed and s1's third char is raised by token.
     */
    private static String decode(String s1, String s2, char seed, String payload, int token) {
        char[] data = payload != null ? payload.toCharArray() : null;
        char[] b = s2 != null ? s2.toCharArray() : null;
        char[] a = s1 != null ? s1.toCharArray() : null;

        b = b.clone();
        a = a.clone();

        b[0] = (char) (b[0] ^ seed);
        a[2] = (char) (a[2] + token);

        char[] out = new char[data.length];
        for (int idx = 0; idx < data.length; idx++) {
            CharMixer.mixChars(b, a, idx);
            // The static keys meet as longs and are truncated to int; the char cast on the next
            // line then keeps only the low 16 bits.
            int mask = (int) (longKey ^ (long) offsetKey);
            // The slot cycles 3, 0, 1, 2: idx 5 reads b[0], because (5 + 3) % 4 is 0.
            char k = (char) (b[(idx + 3) % 4] ^ charKey ^ mask);
            out[idx] = (char) (data[idx] ^ k);
        }
        return new String(out);
    }
}
