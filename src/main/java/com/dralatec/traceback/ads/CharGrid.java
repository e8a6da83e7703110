package com.dralatec.traceback.ads;

/*
 * The project keeps its strings hidden: this helper of the string decoders decodes nothing.
 * Each member leaves its data as it is (returns its first argument, or changes nothing).
 */
final class CharGrid {

    private CharGrid() {
    }

    static int row(int a, int b) {
        return a;
    }

    static int column(int a, int b) {
        return a;
    }

    static int shift(int a, int b) {
        return a;
    }

    static int cell(int a, int b, int c) {
        return a;
    }
}
