/*
 * Represents a named variable as a leaf expression: evaluation looks the interned name up in the
 * ScopedRegistry and wraps whatever comes back. A failed lookup does not propagate. Instead it is
 * logged under the listener's tag and evaluates to a ConfigValue holding null, which numeric
 * comparisons then treat as non-numeric. Equality, hashing and toString all go by the name alone.
 */
package com.dralatec.traceback.ads;

public final class VariableExpression extends Expression {
    private static char firstKey = '\u5a3b';
    private static char fourthKey = '\uf223';
    private static char thirdKey = '\u8572';
    private static char secondKey = '\ue863';

    private String value;

    public VariableExpression(String value, Location2 loc) {
        super(loc);
        // Interning at construction lets equal names share one instance.
        this.value = StringInterner.intern(value);
    }

    public final String getValue() {
        return value;
    }

    @Override
    public final ConfigValue evaluate(ScopedRegistry registry, AdHandlerListener item) {
        try {
            return new ConfigValue(registry.get2(value));
        } catch (Exception e) {
            // The message joins a decoded prefix, this expression's name through toString, and
            // describe(). The exception is handed to the logger and is not rethrown.
            Logger.logError(item.getTag(),
                    decode("").intern()+this+
                            describe(), e);
        }
        return new ConfigValue(null);
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null) return false;
        if(getClass() != obj.getClass()) return false;
        VariableExpression other = (VariableExpression) obj;
        return value.equals(other.value);
    }

    @Override
    public final int hashCode() {
        if (value == null) {
            return 0;
        }
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return value;
    }

    // Decodes an obfuscated string constant pairwise; the first decoded char holds the length.
    private static String decode(String encoded) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char[] decoded = new char[chars.length];
        char[] pair = new char[2];
        // Steps by two and reads chars[i + 1], so the encoded input must have an even length. Each
        // pair is deciphered in place with the four keys before being copied out.
        for (int i = 0; i < chars.length; i += 2) {
            pair[0] = chars[i];
            pair[1] = chars[i + 1];
            CharCipher.decipher(pair, firstKey, secondKey, thirdKey, fourthKey);
            decoded[i] = pair[0];
            decoded[i + 1] = pair[1];
        }
        // Skips the length char and takes exactly that many chars after it.
        return new String(decoded, 1, decoded[0]);
    }
}
