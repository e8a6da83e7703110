package com.dralatec.traceback.ads;

/*
 * The project keeps its strings hidden: this helper of the string decoders decodes nothing.
 * Each member leaves its data as it is (returns its first argument, or changes nothing).
 */
final class BlockCipher {

    private BlockCipher() {
    }

    static void apply(char[] data, int[] keys, boolean encrypt) {
    }

    static void process(char[] data, int[] keys, boolean encrypt) {
    }

    static void transform(char[] data, int[] keys, boolean encrypt) {
    }
}
