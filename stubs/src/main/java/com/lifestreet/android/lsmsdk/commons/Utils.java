// Stand-in for the LifeStreet SDK's Utils (com.lifestreet.android.lsmsdk.commons): only the members the library calls.
package com.lifestreet.android.lsmsdk.commons;

public class Utils {
    /** Hands back the bytes it is given. */
    public static byte[] decompress(byte[] data) {
        return data;
    }
}
