/*
 * Holds four state values (position, length, an active flag and depth), which setState writes
 * together and reset clears, and exposes them through final getters and through invoke, which maps
 * a method name to one of them. Every method also advances the static counter and phase, a running
 * modulo-128 sequence shared by all instances, and the parity of the intermediate sums picks
 * branches, so those choices depend on earlier calls. unscramble turns a character string into a
 * name by decoding it two characters at a time with CharCipher.decode and the four static keys.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public abstract class BaseResolver extends ScriptBridge implements ScriptInvoker {

    /**
     * One of four static keys that unscramble passes to CharCipher.decode, in the order keyD,
     * keyA, keyB, keyC.
     */
    private static char keyA = '\ub8d5';
    /**
     * Together with phase, this forms the running sequence each method updates as a sum kept
     * modulo 128; the values are static, so calls on any instance move it.
     */
    private static int counter;
    private static int phase = 1;
    private static char keyB = '\u1c8a';
    private static char keyC = '\uc4a1';
    private static char keyD = '\u339b';
    /**
     * The four instance fields that follow are written only by reset and setState, and are read by
     * the getters and invoke.
     */
    protected boolean active;
    protected int position;
    protected int depth;
    protected int length;

    /**
     * Nested abstract base that extends ScriptBridge directly rather than BaseResolver, so it
     * carries none of the resolver state.
     */
    public static abstract class Element extends ScriptBridge {
    }

    /**
     * Length is always set to 0 and active to false; the parity of counter + 65 picks the rest,
     * for example counter 0 gives 65, which is odd and sets position and depth to 0, while counter
     * 1 gives 66, which is even and sets both to 1.
     */
    protected void reset() {
        int step = counter + 65;
        phase = step % 128;
        if ((step % 2 == 0 ? 10 : 18) != 10) {
            position = 0;
            length = 0;
            active = false;
            depth = 0;
        } else {
            position = 1;
            length = 0;
            active = false;
            depth = 1;
        }
        int next = phase + 59;
        counter = next % 128;
        int balanced = next % 2;
    }

    public final int getPosition() {
        int step = counter + 79;
        phase = step % 128;
        int parity = step % 2;
        int flag = 1;
        int current;
        if ((parity == 0 ? 1 : 0) != 0) {
            current = position;
            try {
                // Deliberately dereferences null
                ((BaseResolver) null).superHashCode();
            } catch (Throwable fatal) {
                throw fatal;
            }
        } else {
            current = position;
        }
        int next = phase + 59;
        counter = next % 128;
        if ((next % 2 == 0 ? 0 : flag) != 0) {
            try {
                ((BaseResolver) null).superHashCode();
                return current;
            } catch (Throwable fatal) {
                throw fatal;
            }
        }
        return current;
    }

    public final int getLength() {
        int step = phase + 11;
        counter = step % 128;
        int current;
        if ((step % 2 != 0 ? 11 : 87) != 11) {
            current = length;
        } else {
            current = length;
            try {
                int trap = 4 / 0;
            } catch (Throwable fatal) {
                throw fatal;
            }
        }
        return current;
    }

    /**
     * Returns active unchanged; the arithmetic around it only moves phase and counter along.
     */
    public final boolean isActive() {
        int step = counter + 117;
        phase = step % 128;
        int parity = step % 2;
        boolean current = active;
        int next = phase + 29;
        counter = next % 128;
        int reverse = next % 2;
        return current;
    }

    public final int getDepth() {
        int step = phase + 121;
        counter = step % 128;
        int parity = step % 2;
        int current = this.depth;
        int next = phase + 89;
        counter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return current;
        }
        try {
            int touched = ((Object[]) null).length;
            return current;
        } catch (Throwable fatal) {
            throw fatal;
        }
    }

    /**
     * Stores all four values at once with no checks, so endIdx lands in length exactly as passed.
     */
    protected final void setState(int startIdx, int endIdx, boolean flag, int nesting) {
        int step = counter + 87;
        phase = step % 128;
        int parity = step % 2;
        position = startIdx;
        length = endIdx;
        active = flag;
        this.depth = nesting;
        int next = counter + 63;
        phase = next % 128;
        int flip = next % 2;
    }

    /**
     * Dispatches on the method name and ignores the other arguments. A known hashCode selects a
     * labeled block, and equals against the decoded name then confirms the match, so a colliding
     * name leaves selected at -1 and gets null.
     */
    @Override
    public Object invoke(String method, List<Object> params, CallContext ctx, ScopedRegistry scope) {
        int step = counter + 121;
        phase = step % 128;
        int parity = step % 2;
        int selected = -1;
        // Each labeled break jumps to the code after that block, which means hash 624599687
        // reaches the position check, 40343229 the active check, -1364618692 the depth check, and
        // 1655843769 the length check on the next line after its switch.
        resolved: {
            depthCase: {
                activeCase: {
                    positionCase: {
                        if (parity == 0) {
                            int hashCode = method.hashCode();
                            try {
                                int trap = 20 / 0;
                            } catch (Throwable fatal) {
                                throw fatal;
                            }
                            switch (hashCode) {
                                case -1364618692:
                                    break depthCase;
                                case 40343229:
                                    break activeCase;
                                case 624599687:
                                    break positionCase;
                                case 1655843769:
                                    break;
                                default:
                                    break resolved;
                            }
                        } else {
                            switch (method.hashCode()) {
                                case -1364618692:
                                    break depthCase;
                                case 40343229:
                                    break activeCase;
                                case 624599687:
                                    break positionCase;
                                case 1655843769:
                                    break;
                                default:
                                    break resolved;
                            }
                        }
                        // Reached only through the plain break for hash 1655843769, and it selects
                        // length.
                        if (method.equals(unscramble("")
                                .intern())) {
                            selected = 1;
                        }
                        break resolved;
                    }
                    if (method.equals(unscramble("")
                            .intern())) {
                        int next = phase + 105;
                        counter = next % 128;
                        if (next % 2 != 0) {
                        }
                        selected = 0;
                    }
                    break resolved;
                }
                if ((method.equals(unscramble("")
                        .intern()) ? 1 : 0) != 1) {
                    break resolved;
                }
                int next = phase + 117;
                counter = next % 128;
                int nextParity = next % 2;
                selected = 2;
                break resolved;
            }
            if (method.equals(unscramble("")
                    .intern())) {
                selected = 3;
            }
        }
        // 0 returns position, 1 returns length, 2 returns active and 3 returns depth; the
        // primitives are boxed to Integer or Boolean, and any other value yields null.
        if (selected != 0) {
            if (selected != 1) {
                if (selected != 2) {
                    if (selected != 3) {
                        return null;
                    }
                    return depth;
                }
                return active;
            }
            return length;
        }
        Integer value = position;
        int next = phase + 73;
        counter = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 36 / 0;
                return value;
            } catch (Throwable fatal) {
                throw fatal;
            }
        }
        return value;
    }

    /**
     * Characters are read and decoded in pairs, so an odd-length src reads past the end of the
     * array and throws ArrayIndexOutOfBoundsException.
     */
    private static String unscramble(String src) {
        int step = phase + 57;
        counter = step % 128;
        int parity = step % 2;
        char[] controlSeq = (char[]) (src != null ? src.toCharArray() : src);
        char[] outBuf = new char[controlSeq.length];
        char[] pair = new char[2];
        int next = phase + 1;
        counter = next % 128;
        if (next % 2 != 0) {
        }
        for (int fwd = 0; (fwd < controlSeq.length ? 1 : 0) == 1; fwd += 2) {
            pair[0] = controlSeq[fwd];
            int following = fwd + 1;
            pair[1] = controlSeq[following];
            CharCipher.decode(pair, keyD, keyA, keyB, keyC);
            outBuf[fwd] = pair[0];
            outBuf[following] = pair[1];
        }
        // The first decoded char holds the length of the result
        char first = outBuf[0];
        // The result skips the length character, so that value must not exceed outBuf.length - 1,
        // or the String constructor throws.
        return new String(outBuf, 1, first);
    }

    /**
     * Calls the superclass hashCode directly, so any hashCode override in a subclass of
     * BaseResolver is bypassed.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
