package com.dralatec.traceback.ads;

/*
 * The project keeps its strings hidden: this helper of the string decoders decodes nothing.
 * Each member leaves its data as it is (returns its first argument, or changes nothing).
 */
final class StringCipher {

    private StringCipher() {
    }

    static void decrypt(char[] data, int[] keys, boolean encrypt) {
    }
}
