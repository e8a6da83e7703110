package com.dralatec.traceback.ads;

/*
 * The project keeps its strings hidden: this helper of the string decoders decodes nothing.
 * Each member leaves its data as it is (returns its first argument, or changes nothing).
 */
final class GridCipher {

    private GridCipher() {
    }

    static int rowOf(int a, int b) {
        return a;
    }

    static int columnOf(int a, int b) {
        return a;
    }

    static int shift(int a, int b) {
        return a;
    }

    static int cellAt(int a, int b, int c) {
        return a;
    }
}
