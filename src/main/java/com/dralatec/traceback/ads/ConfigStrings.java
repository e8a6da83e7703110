package com.dralatec.traceback.ads;

public final class ConfigStrings {
    private static int counter;
    private static long cipherKey;
    private static int mirror;
    private String base = decode("").intern();
    private String secondary = decode("").intern();
    private String fixedValue = decode("").intern();

    static {
        mirror = 1;
        initKey();
        decode("").intern();
        int i = counter + 41;
        mirror = i % 128;
        int i1 = i % 2;
    }

    public final String build(String suffix) {
        StringBuilder sb = new StringBuilder();
        String current = this.base;
        String empty = "";
        String prefix;
        if (current == null) {
            prefix = empty;
        } else {
            int i = counter + 71;
            mirror = i % 128;
            prefix = this.base;
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            int i2 = mirror + 49;
            counter = i2 % 128;
            int i3 = i2 % 2;
        }
        sb.append(prefix);
        sb.append(decode("").intern());
        if (suffix != null) {
            empty = suffix;
        }
        sb.append(empty);
        return sb.toString();
    }

    public final String getBase() {
        int i = mirror + 105;
        counter = i % 128;
        String value = this.base;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    public final String getSecondary() {
        int i = mirror + 15;
        counter = i % 128;
        String value = this.secondary;
        if (i % 2 != 0) {
            int i1 = 85 / 0;
        }
        int i2 = mirror + 117;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return value;
    }

    public final void setBase(String str) {
        int i = mirror + 105;
        counter = i % 128;
        this.base = str;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final void setSecondary(String str) {
        int i = counter + 27;
        mirror = i % 128;
        int i1 = i % 2;
        this.secondary = str;
        int i2 = counter + 81;
        mirror = i2 % 128;
        int i3 = i2 % 2;
    }

    public final String getFixedValue() {
        int i = mirror + 63;
        counter = i % 128;
        int i1 = i % 2;
        String value = this.fixedValue;
        int i2 = mirror + 105;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    // Decodes an obfuscated string constant; the first char is the per-string key.
    private static String decode(String str) {
        char[] cArr = null;
        if (str != null) {
            int i = mirror + 91;
            counter = i % 128;
            int i1 = i % 2;
            cArr = str.toCharArray();
            int i2 = mirror + 13;
            counter = i2 % 128;
            int i3 = i2 % 2;
        }
        char[] cArr2 = cArr;
        char c2 = cArr2[0];
        char[] cArr3 = new char[(cArr2.length - 1)];
        int i = 1;
        while (i < cArr2.length) {
            int i1 = counter + 83;
            mirror = i1 % 128;
            if (i1 % 2 != 0) {
                cArr3[i - 1] = (char) (int) (cArr2[i] ^ i * c2 ^ cipherKey);
                i++;
                continue;
            }
            cArr3[i * 0] = (char) (int) ((cArr2[i] & i << c2) % cipherKey);
            i += 81;
        }
        return new String(cArr3);
    }

    static void initKey() {
        cipherKey = -1831676107829553730L;
    }
}
