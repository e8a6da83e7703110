/*
 * Serves as the base for two-operand expressions. It stores the left and right sub-expressions for
 * subclasses' evaluate methods and defines equality and hashing over that pair. toString renders
 * left, a separator, the subclass symbol, a separator and right, recursing into the operands' own
 * toString. The separator comes from a private table-driven decoder whose static flags choose
 * which input form it reads.
 */
package com.dralatec.traceback.ads;

public abstract class BinaryExpression extends Expression {

    private static char[] decodeTable = {'.'};
    private static int decodeOffset = 14;
    private static boolean decodeFromBytes = true;
    private static boolean decodeFromChars = true;

    private Expression left;
    private Expression right;

    public BinaryExpression(Expression left, Expression right, Location2 loc) {
        super(loc);
        this.left = left;
        this.right = right;
    }

    public abstract String getSymbol();

    public final Expression getLeft() {
        return left;
    }

    public final Expression getRight() {
        return right;
    }

    @Override
    public String toString() {
        return left + decode(null, 127, null, "").intern() + getSymbol()
                + decode(null, 127, null, "").intern() + right;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality requires the exact same runtime class, so two different operators with equal
        // operands are unequal. This method does not consult the superclass, so the location plays
        // no part here.
        if(this == obj) return true;
        if(obj == null) return false;
        if(getClass() != obj.getClass()) return false;
        BinaryExpression other = (BinaryExpression) obj;
        if(left != null) {
                if(!left.equals(other.left)) return false;
        } else if(other.left != null) return false;
        if(right != null)
            return right.equals(other.right);
        else
            return other.right == null;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 0;
        // Combines left then right with factor 31, counting null as 0, which matches equals.
        // Swapping the operands generally changes the hash.
        result = prime * result + ((left == null) ? 0 : left.hashCode());
        result = prime * result + ((right == null) ? 0 : right.hashCode());
        return result;
    }

    // Decodes an obfuscated string constant, reading the encoded input from its end.
    private static String decode(String chars, int shift, int[] codes, String bytes) {
        try {
            byte[] encodedBytes = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
            char[] encodedChars = chars != null ? chars.toCharArray() : null;
            char[] table = decodeTable;
            int offset = decodeOffset;
            // The flags are checked in order: the byte source wins whenever decodeFromBytes is
            // set, then the chars, and the int codes are used only with both flags cleared. The
            // inputs that are not chosen may be null.
            if (decodeFromBytes) {
                int length = encodedBytes.length;
                char[] decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    // Output position i takes input position length-1-i, so the output reverses
                    // the input. Each code is shifted into the table and the entry found there is
                    // lowered by offset.
                    decoded[i] = (char) (table[encodedBytes[length - 1 - i] + shift] - offset);
                }
                return new String(decoded);
            }
            if (decodeFromChars) {
                int length = encodedChars.length;
                char[] decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    decoded[i] = (char) (table[encodedChars[length - 1 - i] - shift] - offset);
                }
                return new String(decoded);
            }
            int length = codes.length;
            char[] decoded = new char[length];
            for (int i = 0; i < length; i++) {
                decoded[i] = (char) (table[codes[length - 1 - i] - shift] - offset);
            }
            return new String(decoded);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Rethrows any Throwable without wrapping it. T is inferred as an unchecked type at the call
     * site, so checked exceptions such as an unsupported-encoding error leave decode undeclared.
     * The return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
