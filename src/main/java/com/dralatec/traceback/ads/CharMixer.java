package com.dralatec.traceback.ads;

public final class CharMixer {

    // One mixing round over two 4-char state blocks, updating slot (index + 3) % 4 of both.
    public static void mixChars(char[] left, char[] right, int index) {
        char leftValue = (char) (
                (left[index % 4] * 32718 + right[(index + 2) % 4]) % 65535
        );
        right[(index + 3) % 4] = (char) (
                (left[(index + 3) % 4] * 32718 + right[(index + 2) % 4]) / 65535
        );
        left[(index + 3) % 4] = leftValue;
    }
}
