/*
 * Wraps one configuration value and gives typed views of it (the raw object, a truthiness test, a
 * numeric view and a printable form), plus three boolean flags whose setters return the same
 * instance so calls can be chained. Most methods advance two static counters shared by every
 * instance, each reduced modulo 128, so the parity tests inside depend on how many calls came
 * before across the whole class. toString builds its text with the private decoder, whose static
 * table, offset and switches pick which of its paths runs.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

public final class ConfigValue {
    // Counters that drive the opaque branch predicates.
    private static int pingCounter = 1;
    private static int pongCounter = 0;

    // Parameters of the string decoder.
    private static int decodeOffset = 147;
    private static char[] decodeTable = {'\u00b5'};
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;

    /**
     * The wrapped object, fixed at construction; it may be null, which isTruthy reports as false
     * and toString prints as null.
     */
    private Object value;

    public ConfigValue(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        // Only the shared counters change here. For example, with pingCounter 1, pongCounter
        // becomes 114 and then pingCounter becomes 117; the returned value is unaffected.
        int step = pingCounter + 113;
        pongCounter = step % 128;
        int i = step % 2;
        Object obj = this.value;
        int step2 = pongCounter + 3;
        pingCounter = step2 % 128;
        int i2 = step2 % 2;
        return obj;
    }

    /**
     * Null gives false, a Boolean is returned as held, Integer and Long are true when non-zero, a
     * String is true when non-empty, and a zero Double gives false.
     */
    public final boolean isTruthy() {
        if (this.value == null) {
            return false;
        }
        Object obj = this.value;
        if (obj instanceof Boolean) {
            int i = pongCounter + 3;
            pingCounter = i % 128;
            if (i % 2 == 0) {
                boolean booleanValue = (Boolean) obj;
                ((ConfigValue) null).baseHashCode();
                return booleanValue;
            }
            return (Boolean) obj;
        }
        if (obj instanceof Integer) {
            int i = pingCounter + 65;
            pongCounter = i % 128;
            int i1 = i % 2;
            if (((Integer) obj).intValue() != 0) {
                return true;
            }
            int i2 = pongCounter + 37;
            pingCounter = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 31 / 0;
            }
            return false;
        }
        if (obj instanceof Long) {
            int i = pingCounter + 33;
            pongCounter = i % 128;
            int i1 = i % 2;
            return ((Long) obj).longValue() != 0L;
        }
        if (obj instanceof Double) {
            int i = pingCounter + 13;
            pongCounter = i % 128;
            int i1 = i % 2;
            if (((Double) obj).doubleValue() != 0.0d) {
                int i2 = pongCounter + 25;
                pingCounter = i2 % 128;
                boolean z = i2 % 2 != 0;
                int i3 = pongCounter + 23;
                pingCounter = i3 % 128;
                int i4 = i3 % 2;
                return z;
            }
            int i2 = pongCounter + 23;
            pingCounter = i2 % 128;
            int i3 = i2 % 2;
            return false;
        }
        // The character comparison is a plain instanceof test: only a String reaches
        // TextUtils.isEmpty, where a zero-length string gives false.
        if ((obj instanceof String ? (char) 30 : 'G') != 'G') {
            return !TextUtils.isEmpty((String) obj);
        }
        // Any other non-null type counts as true, including the list built by
        // ListExpression.evaluate, even when that list is empty.
        return true;
    }

    /**
     * Returns the boxed Integer, Long or Double itself without converting between them; a String
     * holding digits or a Boolean yields null, so callers must check for null.
     */
    public final Number asNumber() {
        if (this.value instanceof Integer) {
            return (Integer) this.value;
        }
        if ((this.value instanceof Long ? 't' : '_') == 't') {
            Long longValue = (Long) this.value;
            int i = pingCounter + 37;
            pongCounter = i % 128;
            if (i % 2 != 0) {
                ((ConfigValue) null).baseHashCode();
            }
            return longValue;
        }
        Object obj = this.value;
        if (!(obj instanceof Double)) {
            return null;
        }
        int i = pingCounter + 3;
        pongCounter = i % 128;
        if (i % 2 != 0) {
            ((ConfigValue) null).baseHashCode();
        }
        return (Double) obj;
    }

    private boolean enabled;

    /**
     * Reads the flag set by setEnabled, which is false until then because a boolean field starts
     * false.
     */
    public final boolean isEnabled() {
        boolean z;
        int i = pingCounter + 117;
        pongCounter = i % 128;
        if (i % 2 != 0) {
            z = this.enabled;
            Object[] objArr = (Object[]) null;
            int i2 = objArr.length;
        } else {
            z = this.enabled;
        }
        int i3 = pongCounter + 33;
        pingCounter = i3 % 128;
        int i4 = i3 % 2;
        return z;
    }

    /**
     * Returns this so that setEnabled, flag and mark can be chained on one instance.
     */
    public final ConfigValue setEnabled(boolean z) {
        int i = pongCounter + 89;
        pingCounter = i % 128;
        int i2 = i % 2;
        this.enabled = z;
        int i3 = pingCounter + 121;
        pongCounter = i3 % 128;
        int i4 = i3 % 2;
        return this;
    }

    /**
     * Set only by flag; false on a new instance.
     */
    private boolean flagged;

    public final boolean isFlagged() {
        boolean z;
        int i = pongCounter + 115;
        pingCounter = i % 128;
        if (i % 2 == 0) {
            z = this.flagged;
            Object[] objArr = (Object[]) null;
            int length = objArr.length;
        } else {
            z = this.flagged;
        }
        int i2 = pingCounter + 109;
        pongCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((ConfigValue) null).baseHashCode();
        }
        return z;
    }

    public final ConfigValue flag() {
        int i = pongCounter + 57;
        pingCounter = i % 128;
        if ((i % 2 == 0 ? '2' : '!') == '2') {
            this.flagged = false;
        } else {
            this.flagged = true;
        }
        return this;
    }

    private boolean marked;

    /**
     * Reports whether mark has been called on this instance; nothing here clears it again.
     */
    public final boolean isMarked() {
        int i = pongCounter + 105;
        pingCounter = i % 128;
        int i2 = i % 2;
        boolean z = this.marked;
        int i3 = pongCounter + 97;
        pingCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 84 / 0;
        }
        return z;
    }

    public final ConfigValue mark() {
        int i = pongCounter + 117;
        pingCounter = i % 128;
        int i2 = i % 2;
        this.marked = true;
        int i3 = pingCounter + 123;
        pongCounter = i3 % 128;
        int i4 = i3 % 2;
        return this;
    }

    /**
     * A String value is placed between two copies of one decoded constant. Any other value,
     * including null, goes through string concatenation, so null prints as null.
     */
    @Override
    public final String toString() {
        int i = pingCounter + 81;
        pongCounter = i % 128;
        boolean z;
        if (i % 2 != 0) {
            z = this.value instanceof String;
            int i2 = 45 / 0;
        } else {
            z = this.value instanceof String;
        }
        if (z) {
            String intern = (decode(null, 127, null, "\u0081").intern() + this.value) + decode(null, 127, null, "\u0081").intern();
            int i3 = pongCounter + 19;
            pingCounter = i3 % 128;
            if ((i3 % 2 == 0 ? '6' : '/') == '/') {
                return intern;
            }
            Object[] objArr = (Object[]) null;
            int length = objArr.length;
            return intern;
        }
        return "" + this.value;
    }

    // Decodes an obfuscated string constant.
    private static String decode(String chars, int shift, int[] codes, String bytes) {
        // ISO-8859-1 turns each character into one byte, so characters above 127 become negative
        // values before shift is added to form a table index.
        try {
            Object rawBytes = bytes;
            Object rawChars = chars;
            int step = pongCounter + 75;
            pingCounter = step % 128;
            int i2 = step % 2;
            if (bytes != null) {
                int i3 = pongCounter + 17;
                pingCounter = i3 % 128;
                int i4 = i3 % 2;
                rawBytes = bytes.getBytes("ISO-8859-1");
                int i5 = pongCounter + 95;
                pingCounter = i5 % 128;
                int i6 = i5 % 2;
            }
            byte[] bs = (byte[]) rawBytes;
            int index = 0;
            char[] cs = (char[]) (chars != null ? chars.toCharArray() : rawChars);
            char[] table = decodeTable;
            int offset = decodeOffset;
            // With both static switches left true, only this branch runs. Output position i takes
            // the byte at length-1-i, so the input is read back to front; each byte plus shift
            // selects a table entry, and offset is subtracted from it.
            if (decodeFromBytes) {
                int length = bs.length;
                char[] out = new char[length];
                for (; index < length; index++) {
                    out[index] = (char) (table[bs[length - 1 - index] + shift] - offset);
                }
                return new String(out);
            }
            // Reached only when decodeFromBytes is false; codes are also read in reverse, but here
            // shift is subtracted instead of added.
            if (!decodeFromChars) {
                int length = codes.length;
                char[] out = new char[length];
                for (; index < length; index++) {
                    out[index] = (char) (table[codes[length - 1 - index] - shift] - offset);
                }
                return new String(out);
            }
            int step2 = pingCounter + 5;
            pongCounter = step2 % 128;
            int length = cs.length;
            char[] out = new char[length];
            int pos = step2 % 2 != 0 ? 1 : 0;
            while (pos < length) {
                int step3 = pingCounter + 55;
                pongCounter = step3 % 128;
                if (step3 % 2 != 0) {
                    out[pos] = (char) (table[cs[length << 0 >>> pos] - shift] * offset);
                    pos += 88;
                    continue;
                }
                out[pos] = (char) (table[cs[length - 1 - pos] - shift] - offset);
                pos++;
            }
            return new String(out);
        } catch (Throwable thrown) {
            // Any failure, including the checked encoding exception from getBytes, is rethrown
            // unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable escape without a throws clause; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Object's identity-based hash, which ignores the wrapped value.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
