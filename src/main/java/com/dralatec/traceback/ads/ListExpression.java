package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListExpression extends Expression {
    // Counters that drive the opaque branch predicates.
    private static int pongCounter = 0;
    private static int pingCounter = 1;
    private static char[] decodeTable = {'-', '.'};

    private Expression[] children;

    public ListExpression(List<Expression> list, Location2 location2) {
        super(location2);
        this.children = new Expression[list.size()];
        list.toArray(this.children);
    }

    @Override
    public final ConfigValue evaluate(ScopedRegistry registry, AdHandlerListener listener) {
        List<Object> values = new ArrayList<>();
        Expression[] exprArr = this.children;
        int length = exprArr.length;
        int step = pongCounter + 113;
        pingCounter = step % 128;
        int i = step % 2;
        int i2 = 0;
        while ((i2 < length ? '4' : 'N') != 'N') {
            int step2 = pongCounter + 63;
            pingCounter = step2 % 128;
            if (step2 % 2 == 0) {
                values.add(exprArr[i2].evaluateChain(registry, listener).getValue());
                i2 += 58;
            } else {
                values.add(exprArr[i2].evaluateChain(registry, listener).getValue());
                i2++;
            }
        }
        return new ConfigValue(values);
    }

    @Override
    public final String toString() {
        String intern = new StringBuilder().append(decode("\u0001", new int[]{0, 1, 0, 0}, false).intern()).append(formatArgs(this.children)).append(decode("\u0001", new int[]{1, 1, 0, 1}, false).intern()).toString();
        int i = pingCounter + 47;
        pongCounter = i % 128;
        if (i % 2 != 0) {
            ((ListExpression) null).baseHashCode();
        }
        return intern;
    }

    @Override
    public final boolean equals(Object o) {
        int i = pongCounter + 119;
        pingCounter = i % 128;
        if (i % 2 == 0) {
            ((ListExpression) null).baseHashCode();
        }
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            return Arrays.equals(this.children, ((ListExpression) o).children);
        }
        int i2 = pingCounter + 17;
        pongCounter = i2 % 128;
        int i3 = i2 % 2;
        return false;
    }

    @Override
    public final int hashCode() {
        int i = pongCounter + 79;
        pingCounter = i % 128;
        int i2 = i % 2;
        int hashCode = Arrays.hashCode(this.children);
        int i3 = pongCounter + 121;
        pingCounter = i3 % 128;
        int i4 = i3 % 2;
        return hashCode;
    }

    // Decodes an obfuscated string constant.
    private static String decode(String flags, int[] params, boolean reverse) {
        try {
            int i = 0;
            byte[] bs = (byte[]) (flags != null ? flags.getBytes("ISO-8859-1") : flags);
            int start = params[0];
            int count = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] cs = decodeTable;
            char[] cs1 = new char[count];
            System.arraycopy(cs, start, cs1, 0, count);
            char[] cs2;
            if (bs != null) {
                cs2 = new char[count];
                char c = '\0';
                for (int i5 = 0; i5 < count; i5++) {
                    if (bs[i5] == 1) {
                        cs2[i5] = (char) ((cs1[i5] << 1) + 1 - c);
                    } else {
                        cs2[i5] = (char) ((cs1[i5] << 1) - c);
                        int i6 = pingCounter + 81;
                        pongCounter = i6 % 128;
                        int i7 = i6 % 2;
                    }
                    c = cs2[i5];
                }
            } else {
                cs2 = cs1;
            }
            if (rotation > 0) {
                char[] copy = new char[count];
                System.arraycopy(cs2, 0, copy, 0, count);
                int tail = count - rotation;
                System.arraycopy(copy, 0, cs2, tail, rotation);
                System.arraycopy(copy, rotation, cs2, 0, tail);
            }
            char[] cs3;
            if (!reverse) {
                cs3 = cs2;
            } else {
                int i5 = pingCounter + 37;
                pongCounter = i5 % 128;
                int i6 = i5 % 2;
                cs3 = new char[count];
                for (int i7 = 0; i7 < count; i7++) {
                    cs3[i7] = cs2[count - i7 - 1];
                }
            }
            if (delta > 0) {
                for (; i < count; i++) {
                    int i5 = pingCounter + 119;
                    pongCounter = i5 % 128;
                    int i6 = i5 % 2;
                    cs3[i] -= params[2];
                }
            }
            return new String(cs3);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
