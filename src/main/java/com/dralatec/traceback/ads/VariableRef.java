/*
 * Represents a variable reference as a leaf expression identified only by its interned name.
 * Evaluation ignores the registry: it combines the name with a decoded suffix through
 * ClassNameUtils.combine, looks that key up in the session's ads store with findClassName, and
 * wraps the result. toString returns the bare name, so FunctionCall output shows variables
 * unquoted. equals and hashCode treat two null names as equal and hash null to 0. decode is a
 * digraph grid substitution over alphabet, with gridSize passed to CharMath for row and column
 * math.
 */
package com.dralatec.traceback.ads;

public final class VariableRef extends Expression {
    private static int flowStep = 0;
    /**
     * Grid dimension handed to CharMath.row, column, wrap and pick in decode.
     */
    private static char gridSize = 3;
    private static int flowState = 1;
    /**
     * Characters indexed by CharMath.pick results; decode's output chars for distinct pairs come
     * from here.
     */
    private static char[] alphabet = {};
    private String name;

    public VariableRef(String name, Location2 context) {
        super(context);
        this.name = StringInterner.intern(name);
    }

    @Override // com.dralatec.traceback.ads.Expression
    public final ConfigValue evaluate(ScopedRegistry registry, AdHandlerListener listeners) {
        // The lookup key depends only on the name and the fixed decoded suffix, so every
        // VariableRef with the same name resolves to the same entry.
        ConfigValue configValue = new ConfigValue(listeners.getAdsStore().findClassName(ClassNameUtils.combine(this.name, decode(6, "", (byte) 119).intern())));
        flowState = (flowStep + 87) % 128;
        return configValue;
    }

    @Override
    public final String toString() {
        flowStep = (flowState + 59) % 128;
        String str = this.name;
        flowState = (flowStep + 125) % 128;
        return str;
    }

    @Override
    public final boolean equals(Object other) {
        int i = flowState + 23;
        flowStep = i % 128;
        if (i % 2 != 0) {
            int zero = 77 / 0;
        }
        if (this == other) {
            return true;
        }
        if (other != null && getClass() == other.getClass()) {
            VariableRef variableRef = (VariableRef) other;
            // A null name equals only another null name.
            if (this.name == null) {
                if (variableRef.name != null) {
                    return false;
                }
                flowStep = (flowState + 125) % 128;
                return true;
            }
            return this.name.equals(variableRef.name);
        }
        flowStep = (flowState + 15) % 128;
        return false;
    }

    @Override
    public final int hashCode() {
        int i = flowState + 63;
        flowStep = i % 128;
        if (i % 2 != 0) {
            int zero = 90 / 0;
        }
        String str = this.name;
        // Returns 0 for a null name, so nodes that equals treats as equal hash alike.
        if (str == null) {
            flowState = (flowStep + 69) % 128;
            return 0;
        }
        int iHashCode = str.hashCode();
        flowState = (flowStep + 33) % 128;
        return iHashCode;
    }

    // Decodes an obfuscated string literal using a character grid.
    private static String decode(int i, String str, byte b2) {
        char[] charArray = null;
        int i2 = flowState + 17;
        flowStep = i2 % 128;
        if (i2 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        if (str != null) {
            charArray = str.toCharArray();
            flowState = (flowStep + 7) % 128;
        }
        char[] cArrA = alphabet;
        char c2 = gridSize;
        // i is the output length, and charArray must hold at least i chars.
        char[] cArr2 = new char[i];
        if (i % 2 != 0) {
            int i6 = flowState + 27;
            flowStep = i6 % 128;
            if (i6 % 2 != 0) {
                i += 119;
                cArr2[i] = (char) (charArray[i] / b2);
            } else {
                // For an odd length in this branch, the last char is shifted down by b2 on its own
                // and the rest is processed in pairs; i=5 decodes index 4 alone, then pairs 0-1
                // and 2-3.
                i--;
                cArr2[i] = (char) (charArray[i] - b2);
            }
        }
        if (i > 1) {
            flowState = (flowStep + 37) % 128;
            for (int i4 = 0; i4 < i; i4 += 2) {
                char c3 = charArray[i4];
                char c4 = charArray[i4 + 1];
                // Identical chars in a pair are not looked up in the grid; both are only shifted
                // down by b2.
                if (c3 == c4) {
                    cArr2[i4] = (char) (c3 - b2);
                    cArr2[i4 + 1] = (char) (c4 - b2);
                } else {
                    int iRow = CharMath.row(c3, c2);
                    int iColumn = CharMath.column(c3, c2);
                    int iRow2 = CharMath.row(c4, c2);
                    int iColumn2 = CharMath.column(c4, c2);
                    // Same column: each row index is advanced by CharMath.wrap and the column is
                    // kept.
                    if (iColumn == iColumn2) {
                        flowStep = (flowState + 79) % 128;
                        int iWrap = CharMath.wrap(iRow, c2);
                        int iWrap2 = CharMath.wrap(iRow2, c2);
                        int iPick = CharMath.pick(iWrap, iColumn, c2);
                        int iPick2 = CharMath.pick(iWrap2, iColumn2, c2);
                        cArr2[i4] = cArrA[iPick];
                        cArr2[i4 + 1] = cArrA[iPick2];
                    } else if (iRow == iRow2) {
                        flowState = (flowStep + 13) % 128;
                        int iWrap3 = CharMath.wrap(iColumn, c2);
                        int iWrap4 = CharMath.wrap(iColumn2, c2);
                        int iPick3 = CharMath.pick(iRow, iWrap3, c2);
                        int iPick4 = CharMath.pick(iRow2, iWrap4, c2);
                        cArr2[i4] = cArrA[iPick3];
                        cArr2[i4 + 1] = cArrA[iPick4];
                    } else {
                        // Different row and column: each char takes the other's column in its own
                        // row, so (r1,c1),(r2,c2) become pick(r1,c2),pick(r2,c1).
                        int iPick5 = CharMath.pick(iRow, iColumn2, c2);
                        int iPick6 = CharMath.pick(iRow2, iColumn, c2);
                        cArr2[i4] = cArrA[iPick5];
                        cArr2[i4 + 1] = cArrA[iPick6];
                    }
                }
            }
        }
        return new String(cArr2);
    }
}
