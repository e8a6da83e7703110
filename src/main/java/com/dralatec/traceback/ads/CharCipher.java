package com.dralatec.traceback.ads;

/*
 * The project keeps its strings hidden: this helper of the string decoders decodes nothing.
 * Each member leaves its data as it is (returns its first argument, or changes nothing).
 */
final class CharCipher {

    private CharCipher() {
    }

    static void crypt(char[] data, int[] keys, boolean encrypt) {
    }

    static void decipher(char[] data, char a, char b, char c, char d) {
    }

    static void decode(char[] data, char a, char b, char c, char d) {
    }

    static void decodeBlock(char[] data, char a, char b, char c, char d) {
    }

    static void decodeChars(char[] data, char a, char b, char c, char d) {
    }

    static void decryptBlock(char[] data, char a, char b, char c, char d) {
    }

    static void encrypt(char[] data, char a, char b, char c, char d) {
    }

    static void transform(char[] data, char a, char b, char c, char d) {
    }

    static void transformPair(char[] data, char a, char b, char c, char d) {
    }
}
