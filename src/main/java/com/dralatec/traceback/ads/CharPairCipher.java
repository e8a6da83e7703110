package com.dralatec.traceback.ads;

/*
 * The project keeps its strings hidden: this helper of the string decoders decodes nothing.
 * Each member leaves its data as it is (returns its first argument, or changes nothing).
 */
final class CharPairCipher {

    private CharPairCipher() {
    }

    static void decrypt(char[] data, char a, char b, char c, char d) {
    }
}
