package com.dralatec.traceback.ads;

public final class SetExpression extends Expression {
    // Counters that drive the opaque branch predicates.
    private static int pingCounter = 1;
    private static int pongCounter = 0;

    private VariableExpression key;
    private Expression valueExpr;

    public SetExpression(VariableExpression variableExpression, Expression expression, Location2 location2) {
        super(location2);
        this.key = variableExpression;
        this.valueExpr = expression;
    }

    @Override
    public final ConfigValue evaluate(ScopedRegistry registry, AdHandlerListener listener) {
        ConfigValue result;
        int step = pongCounter + 9;
        pingCounter = step % 128;
        if (step % 2 == 0) {
            ConfigValue value = this.valueExpr.evaluateChain(registry, listener);
            registry.put(this.key.getValue(), value.getValue());
            ((SetExpression) null).baseHashCode();
            return value;
        }
        result = this.valueExpr.evaluateChain(registry, listener);
        registry.put(this.key.getValue(), result.getValue());
        return result;
    }

    @Override
    public final String toString() {
        String intern = new StringBuilder().append(this.key).append(decode(3, "\u0001\u0000|", (byte) 92).intern()).append(this.valueExpr).toString();
        int i = pingCounter + 27;
        pongCounter = i % 128;
        if (i % 2 == 0) {
            this.baseHashCode();
        }
        return intern;
    }

    @Override
    public final boolean equals(Object o) {
        int step = pongCounter + 25;
        pingCounter = step % 128;
        if (step % 2 == 0) {
            Object[] objArr = (Object[]) null;
            int length = objArr.length;
        }
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            SetExpression setExpression = (SetExpression) o;
            if (this.key != null) {
                int i1 = pongCounter + 87;
                pingCounter = i1 % 128;
                int i2 = i1 % 2;
                if (!this.key.equals(setExpression.key)) {
                    int i = pingCounter + 119;
                    pongCounter = i % 128;
                    int i3 = i % 2;
                    return false;
                }
            } else if (setExpression.key != null) {
                return false;
            }
            if (this.valueExpr != null) {
                return this.valueExpr.equals(setExpression.valueExpr);
            }
            if (setExpression.valueExpr == null) {
                int i1 = pongCounter + 45;
                pingCounter = i1 % 128;
                int i2 = i1 % 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int step = pingCounter + 117;
        pongCounter = step % 128;
        int i1 = step % 2;
        int hashCode = (this.key != null ? this.key.hashCode() : 0) * 31;
        int valueHash = 0;
        int i;
        if (this.valueExpr == null) {
            i = pingCounter + 77;
            pongCounter = i % 128;
        } else {
            int i6 = pongCounter + 85;
            pingCounter = i6 % 128;
            int i7 = i6 % 2;
            valueHash = this.valueExpr.hashCode();
            i = pongCounter + 65;
            pingCounter = i % 128;
        }
        int i2 = i % 2;
        return hashCode + valueHash;
    }

    private static char gridWidth = '\u0002';
    private static char[] decodeTable = new char[]{' ', '=', '!', '\"'};

    // Decodes an obfuscated string constant with a grid-based pair cipher.
    private static String decode(int length, String pairs, byte delta) {
        int step = pingCounter + 101;
        pongCounter = step % 128;
        int i2 = step % 2;
        char[] cs = (char[]) (pairs != null ? pairs.toCharArray() : pairs);
        char[] table = decodeTable;
        char width = gridWidth;
        char[] out = new char[length];
        if (length % 2 != 0) {
            length--;
            out[length] = (char) (cs[length] - delta);
            int i3 = pingCounter + 37;
            pongCounter = i3 % 128;
            int i4 = i3 % 2;
        }
        if (length > 1) {
            int i3 = pongCounter + 103;
            pingCounter = i3 % 128;
            int i4 = i3 % 2;
            for (int i5 = 0; i5 < length; i5 += 2) {
                char c1 = cs[i5];
                int i6 = i5 + 1;
                char c2 = cs[i6];
                if (c1 == c2) {
                    out[i5] = (char) (c1 - delta);
                    out[i6] = (char) (c2 - delta);
                } else {
                    int x1 = CharMath.gridX(c1, width);
                    int y1 = CharMath.gridY(c1, width);
                    int x2 = CharMath.gridX(c2, width);
                    int y2 = CharMath.gridY(c2, width);
                    if (y1 == y2) {
                        int shiftedX1 = CharMath.shift(x1, width);
                        int shiftedX2 = CharMath.shift(x2, width);
                        int index1 = CharMath.cellAt(shiftedX1, y1, width);
                        int index2 = CharMath.cellAt(shiftedX2, y2, width);
                        out[i5] = table[index1];
                        out[i6] = table[index2];
                    } else if (x1 == x2) {
                        int i11 = pongCounter + 45;
                        pingCounter = i11 % 128;
                        int i12 = i11 % 2;
                        int shiftedY1 = CharMath.shift(y1, width);
                        int shiftedY2 = CharMath.shift(y2, width);
                        int index1 = CharMath.cellAt(x1, shiftedY1, width);
                        int index2 = CharMath.cellAt(x2, shiftedY2, width);
                        out[i5] = table[index1];
                        out[i6] = table[index2];
                    } else {
                        int index1 = CharMath.cellAt(x1, y2, width);
                        int index2 = CharMath.cellAt(x2, y1, width);
                        out[i5] = table[index1];
                        out[i6] = table[index2];
                    }
                }
            }
        }
        return new String(out);
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
