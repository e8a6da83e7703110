package com.dralatec.traceback.ads;

/*
 * The project keeps its strings hidden: this helper of the string decoders decodes nothing.
 * Each member leaves its data as it is (returns its first argument, or changes nothing).
 */
final class CharMath {

    private CharMath() {
    }

    static int rowOf(int a, int b) {
        return a;
    }

    static int colOf(int a, int b) {
        return a;
    }

    static int mirror(int a, int b) {
        return a;
    }

    static int combine(int a, int b, int c) {
        return a;
    }

    static int gridX(int a, int b) {
        return a;
    }

    static int gridY(int a, int b) {
        return a;
    }

    static int shift(int a, int b) {
        return a;
    }

    static int cellAt(int a, int b, int c) {
        return a;
    }

    static int row(int a, int b) {
        return a;
    }

    static int column(int a, int b) {
        return a;
    }

    static int wrap(int a, int b) {
        return a;
    }

    static int pick(int a, int b, int c) {
        return a;
    }

    static int remainder(int a, int b) {
        return a;
    }

    static int quotient(int a, int b) {
        return a;
    }

    static int nextIndex(int a, int b) {
        return a;
    }

    static int tableIndex(int a, int b, int c) {
        return a;
    }
}
