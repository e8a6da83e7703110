package com.dralatec.traceback.ads;

/*
 * The project keeps its strings hidden: this helper of the string decoders decodes nothing.
 * Each member leaves its data as it is (returns its first argument, or changes nothing).
 */
final class SeedCipher {

    private SeedCipher() {
    }

    static char[] apply(long seed, char[] data) {
        return data;
    }

    static char[] decode(long seed, char[] data) {
        return data;
    }
}
