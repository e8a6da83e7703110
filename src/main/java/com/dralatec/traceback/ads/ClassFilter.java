/*
 * Decides whether a reflected field matches a type rule and two modifier masks, and finds the
 * first such field on a class. The type rule comes from targetClass and mode. The masks are the
 * inherited position field (bits a field must have) and length field (bits it must not have).
 * findField passes the filter to ReflectFinder.collectFields and takes the first result. Both
 * invoke methods map a method name to a small index: a hashCode switch picks a candidate, an
 * equals check confirms it, and a second switch acts on the index. Builder edits one ClassFilter
 * in place and build hands back that same object.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Nearly every method also advances the static counter pair. These counters belong to the class,
 * so calls on any instance change the parity that later calls of decodeString read.
 */
public class ClassFilter extends BaseResolver implements FieldFilter {
    /**
     * Each update takes the new value modulo 128, which keeps both counters in 0..127.
     */
    private static int stateSeed = 1;
    private static int stateToken = 0;
    /**
     * decodeString subtracts this value from each character, or divides by it, depending on which
     * branch runs.
     */
    private static int decodeKey = 109;
    /**
     * Builder fills this list through addClass. accepts and findField never read it; it is only
     * reached through getClasses and invoke.
     */
    private List<Class> classes = new ArrayList<>();
    /**
     * Null lets a field of any type through the type check in accepts.
     */
    private Class targetClass;
    /**
     * Zero requires the field's type to be exactly targetClass. Any other value also accepts
     * subtypes, through isAssignableFrom.
     */
    private int mode;
    /**
     * Stored and returned, but accepts and findField do not read it.
     */
    private boolean enabled;

    /**
     * Calls super.reset rather than the overriding reset, so building an instance leaves the
     * static counters as they are.
     */
    public ClassFilter() {
        super.reset();
        targetClass = null;
        mode = 0;
        enabled = true;
        classes.clear();
    }

    @Override
    protected final void reset() {
        int next = stateSeed + 3;
        stateToken = next % 128;
        int parity = next % 2;
        // The inherited state is cleared before this class's fields go back to the same defaults
        // the constructor sets.
        super.reset();
        targetClass = null;
        mode = 0;
        enabled = true;
        classes.clear();
        int next2 = stateToken + 95;
        stateSeed = next2 % 128;
        int parity2 = next2 % 2;
    }

    /**
     * Clears everything first, including the classes list, then applies the new values. A
     * configured filter therefore never keeps anything from its previous setup.
     */
    public final void configure(Class targetClass, int mode, boolean enabled,
                                int position, int length, boolean addFlags, int flagValue) {
        int next = stateToken + 89;
        stateSeed = next % 128;
        int parity = next % 2;
        super.reset();
        this.targetClass = null;
        this.mode = 0;
        this.enabled = true;
        classes.clear();
        // Runs after the clear; in the other order the clear would wipe what setState just stored.
        super.setState(position, length, addFlags, flagValue);
        this.targetClass = targetClass;
        this.mode = mode;
        this.enabled = enabled;
        int next2 = stateSeed + 85;
        stateToken = next2 % 128;
        boolean equals = next2 % 2 != 0;
        if (equals) {
            int nullLength = ((Object[]) null).length;
        }
    }

    public final Class getTargetClass() {
        Class ref = targetClass;
        int next = stateToken + 95;
        stateSeed = next % 128;
        if (!(next % 2 != 0)) {
            int i2 = 56 / 0;
        }
        return ref;
    }

    public final int getMode() {
        int ref = mode;
        int next = stateSeed + 123;
        stateToken = next % 128;
        int parity = next % 2;
        int next2 = stateToken + 113;
        stateSeed = next2 % 128;
        boolean equals = next2 % 2 != 0;
        if (!equals) {
            ((ClassFilter) null).superHashCode();
            return ref;
        }
        return ref;
    }

    public final boolean isEnabled() {
        int next = stateToken + 73;
        stateSeed = next % 128;
        int parity = next % 2;
        boolean ref = enabled;
        int next2 = stateSeed + 35;
        stateToken = next2 % 128;
        int parity2 = next2 % 2;
        return ref;
    }

    /**
     * Returns the live list, not a copy, so a caller's changes to it show up in this filter.
     */
    public final List<Class> getClasses() {
        int next = stateToken + 109;
        stateSeed = next % 128;
        int parity = next % 2;
        List list = classes;
        int next2 = stateSeed + 45;
        stateToken = next2 % 128;
        int parity2 = next2 % 2;
        return list;
    }

    /**
     * Accepts a field of the target class (mode 0: exactly, else any subtype) that has every
     * modifier of the position mask and none of the length mask.
     */
    @Override
    public final boolean accepts(FieldAccessor accessor) {
        Field field = accessor.getField();
        // Example: with targetClass Number, an Integer field fails when mode is 0, because the
        // types are not identical. With mode 1 it passes, because
        // Number.isAssignableFrom(Integer.class) is true.
        boolean typeMatches = targetClass == null
                || (mode == 0 ? targetClass == field.getType() : targetClass.isAssignableFrom(field.getType()));
        // Example with position 0x8 and length 0x10 (STATIC and FINAL in
        // java.lang.reflect.Modifier): a private static field has modifiers 0xA, and 0xA & 0x8
        // equals 0x8 while 0xA & 0x10 is 0, so it is accepted. A private static final field has
        // 0x1A, and 0x1A & 0x10 is not 0, so it is rejected. With both masks at zero, only the
        // type rule applies.
        return typeMatches && (field.getModifiers() & position) == position && (field.getModifiers() & length) == 0;
    }

    /** The first field of owner (and of its superclasses while active, up to depth) this filter accepts, or null. */
    public final Field findField(Class owner) {
        // active is passed on as given, and it also picks the depth argument: the stored depth
        // when true, and a fixed 1 when false.
        Field[] fields = ReflectFinder.collectFields(owner, active, active ? depth : 1, this);
        // An empty result gives null. Otherwise the first element in the order collectFields
        // returned wins.
        return fields.length > 0 ? fields[0] : null;
    }

    @Override
    public final Object invoke(String methodName, List<Object> args, CallContext callContext, ScopedRegistry scopedRegistry) {
        // methodIndex stays -1 when no case confirms a match, and -1 falls through to the default
        // branch below.
        int methodIndex = -1;
        // The hash only narrows the candidates; the equals check in each case is what confirms the
        // name, so a different name that happens to share a hash is not taken.
        switch(methodName.hashCode()) {
            case -1697766748: {
                int switchType = methodName.equals(decodeString(true,
                        210, 13, "", 11).intern()) ? 53 : 16;
                if (switchType != 16) {
                    methodIndex = 1;
                    break;
                }
                break;
            }
            case -1694235413: {
                boolean switchType = methodName.equals(decodeString(true,
                        211, 24, "", 18).intern()) == false;

                if (switchType) break;
                int next = stateToken + 99;
                stateSeed = next % 128;
                int parity = next % 2;
                methodIndex = 3;
                break;
            }

            case -514282226: {
                if (methodName.equals(decodeString(true,
                        211, 13, "", 8).intern())) {
                    int next = stateToken + 89;
                    stateSeed = next % 128;
                    boolean parity = next % 2 != 0;
                    if (!parity) {
                        methodIndex = 5;
                        break;
                    }
                    methodIndex = 2;
                    break;
                }
                break;
            }

            case 206689723: {
                if (methodName.equals(decodeString(false,
                        212, 9, "",  2).intern())) {
                    int next = stateToken + 43;
                    stateSeed = next % 128;
                    int parity = next % 2;
                    int next2 = stateSeed + 83;
                    stateToken = next2 % 128;
                    boolean switchType = next2 % 2 != 0;
                    methodIndex = 0;
                }
                break;
            }

            // This is the last case, so when equals fails, control leaves the switch with
            // methodIndex still -1, even without a break.
            case 463659024: {
                if (methodName.equals(decodeString(true,
                        212, 16, "", 14).intern())) {
                    methodIndex = 4;
                    break;
                }
            }
        }

        // Index 0 configures the filter from seven arguments. Indexes 1 to 4 return fields, with
        // mode and enabled boxed. Every other index, including -1, goes to BaseResolver.invoke.
        switch(methodIndex) {
            case 0:
                return this.invokeConfigure(args);
            case 1:
                return this.targetClass;
            case 2:
                return this.mode;
            case 3:
                return this.enabled;
            case 4:
                return this.classes;
            case 5:
            default:
                return super.invoke(methodName, args, callContext, scopedRegistry);
        }
    }

    private Object invokeConfigure(List<Object> args) {
        // Arguments are read by position in the same order as configure's parameters: target
        // class, mode, enabled, position, length, addFlags, flagValue.
        this.configure(getArgument(args, 0, Class.class), getArgument(args, 1, Integer.class).intValue(), getArgument(args, 2, Boolean.class).booleanValue(), getArgument(args, 3, Integer.class).intValue(), getArgument(args, 4, Integer.class).intValue(), getArgument(args, 5, Boolean.class).booleanValue(), getArgument(args, 6, Integer.class).intValue());
        // configure returns nothing, so the script call yields null.
        return null;
    }

    // Shifts each character by the offset, rotates the result and optionally reverses it.
    private static String decodeString(boolean reverse, int offset, int length, String input, int rotation) {
        char[] inputChars = input != null ? input.toCharArray() : null;

        // The buffer's size comes from the length argument, not from the input.
        char[] decodedBuffer = new char[length];
        int index = 0;

        while (true) {
            if (index < length) {
                int next = stateSeed + 25;
                stateToken = next % 128;
                boolean parity = next % 2 == 0;

                // The parity of the shared counter picks which of two character formulas runs.
                if (parity) {
                    decodedBuffer[index] = (char) (inputChars[index] + offset);
                    decodedBuffer[index] -= decodeKey;

                    index += 1;
                    continue;
                } else {
                    decodedBuffer[index] = (char) (offset >>> (inputChars[index]));
                    decodedBuffer[index] /= decodeKey;

                    index += 105;
                    continue;
                }

            }
            break;
        }

        // Rotates left by rotation places. Example: length 5, rotation 2, buffer abcde. The first
        // arraycopy moves ab to the end, the second moves cde to the front, giving cdeab. rotation
        // must not exceed length, because a negative copy length makes arraycopy throw.
        if (rotation > 0) {
            char[] rotatedBuffer = new char[length];
            System.arraycopy(decodedBuffer, 0, rotatedBuffer, 0, length);

            System.arraycopy(rotatedBuffer, 0,
                    decodedBuffer, length - rotation, rotation);
            System.arraycopy(rotatedBuffer, rotation,
                    decodedBuffer, 0, length - rotation);
        }

        char[] outputBuffer;
        // The reversed copy is filled from the back: cdeab becomes baedc.
        if (!reverse) {
            outputBuffer = decodedBuffer;
        } else {
            int next = stateToken + 111;
            stateSeed = next % 128;
            int parity = next % 2;
            outputBuffer = new char[length];
            for (index = 0; index < length; index++) {
                int next2 = stateSeed + 49;
                stateToken = next2 % 128;
                int parity2 = next2 % 2;
                outputBuffer[index] = decodedBuffer[length - index - 1];
            }
        }

        String result = new String(outputBuffer);
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Keeps one ClassFilter, made when the builder is created, and every setter writes its fields
     * directly. build returns that same object without copying it, so builder calls made after
     * build still change the filter already handed out.
     */
    public static class Builder extends BaseResolver.Element implements ScriptInvoker {
        private ClassFilter filter = new ClassFilter();
        private static int guardIndex = 0;
        /**
         * Each decipherString call clones this array. Whatever BlockCipher.transform does to its
         * key array therefore leaves the static one unchanged.
         */
        private static int[] keyBytes = {};
        private static int guardCounter = 1;

        public final Builder setTargetClass(Class targetClass) {
            int next = guardCounter + 95;
            guardIndex = next % 128;
            int parity = next % 2;
            this.filter.targetClass = targetClass;
            int next2 = guardCounter + 81;
            guardIndex = next2 % 128;
            boolean parity2 = next2 % 2 == 0;
            if(parity2) {
                return this;
            }
            ((Builder) null).elementHashCode();
            return this;
        }

        public final Builder disable() {
            int next = guardCounter + 23;
            guardIndex = next % 128;
            int parity = next % 2;
            this.filter.enabled = false;
            int next2 = guardIndex + 67;
            guardCounter = next2 % 128;
            int parity2 = next2 % 2;
            return this;
        }

        /**
         * ORs 0x8 into the must-have mask. Bits only build up; only reset clears them.
         */
        public final Builder setFlagEight() {
            int next = guardCounter + 125;
            guardIndex = next % 128;
            int parity = next % 2;
            this.filter.position |= 0x8;
            int next2 = guardIndex + 119;
            guardCounter = next2 % 128;
            boolean parity2 = next2 % 2 == 0;
            if(!parity2) {
                return this;
            }
            int[] array = null;
            int length = array.length;
            return this;
        }

        /**
         * ORs 0x10 into the must-not-have mask. Together with setFlagEight, this leaves only
         * fields that have 0x8 and lack 0x10.
         */
        public final Builder setFlagSixteen() {
            int next = guardIndex + 21;
            guardCounter = next % 128;
            int parity = next % 2;
            this.filter.length |= 0x10;
            int next2 = guardIndex + 119;
            guardCounter = next2 % 128;
            boolean parity2 = next2 % 2 == 0;
            if(!parity2) {
                return this;
            }

            int[] array = null;
            int length = array.length;

            return this;
        }

        /**
         * ArrayList allows duplicates, so adding the same class twice stores it twice.
         */
        public final Builder addClass(Class clazz) {
            int next = guardIndex + 93;
            guardCounter = next % 128;
            int parity = next % 2;
            this.filter.classes.add(clazz);
            int next2 = guardIndex + 103;
            guardCounter = next2 % 128;
            boolean parity2 = next2 % 2 == 0;
            if(parity2) {
                ((Builder) null).elementHashCode();
                return this;
            }
            return this;
        }

        public final ClassFilter build() {
            int next = guardIndex + 49;
            guardCounter = next % 128;
            boolean parity = next % 2 == 0;
            if (parity) {
                ClassFilter classFilter = this.filter;
                int thing = 15 / 0;
                return classFilter;
            }

            ClassFilter f = this.filter;

            return f;
        }

        @Override
        public final Object invoke(String method, List<Object> args, CallContext callContext, ScopedRegistry scopedRegistry) {
            int methodKey = -1;
            int next = guardCounter + 5;
            guardIndex = next % 128;
            int parity = next % 2;

            switch(method.hashCode()) {
                case -1347544616: {
                    methodKey = method.equals(decipherString(new int[] { }, 18).intern()) ? 2 : -1;
                    break;
                }
                case -923635536: {
                    methodKey = method.equals(decipherString(new int[] { }, 13).intern()) ? 0 : -1;
                    break;
                }
                case -216533736: {
                    boolean condition = method.equals(decipherString(new int[] { },
                            10).intern()) == false;
                    if(condition) {
                        methodKey = -1;
                        break;
                    }

                    int next2 = guardCounter + 45;
                    guardIndex = next2 % 128;
                    boolean parity2 = next2 % 2 != 0;
                    methodKey = 1;
                    break;
                }
                case 94094958: {
                    if(method.equals(decipherString(new int[] { }, 5).intern())) {
                        int next2 = guardCounter + 19;
                        guardIndex = next2 % 128;
                        int parity2 = next2 % 2;
                        methodKey = 8;
                    } else {
                        int match = -1;
                        methodKey = match;
                    }
                    break;
                }
                case 108404047: {
                    if(method.equals(decipherString(new int[] { }, 5).intern())) {
                        int next2 = guardCounter + 99;
                        guardIndex = next2 % 128;
                        boolean parity2 = next2 % 2 != 0;
                        methodKey = 7;
                    } else {
                        int match = -1;
                        methodKey = match;
                    }
                    break;
                }
                case 387034026: {
                    if(method.equals(decipherString(new int[] { }, 18).intern())) {
                        methodKey = 5;
                    } else {
                        methodKey = -1;
                    }
                    break;
                }
                case 391966482: {
                    boolean condition = method.equals(decipherString(new int[] { }, 21).intern()) != false;
                    if(condition) {
                        methodKey = 3;
                    } else {
                        methodKey = -1;
                    }
                    break;
                }
                case 1067445448: {
                    boolean condition = method.equals(decipherString(new int[] { }, 15).intern()) != false;
                    if(condition) {
                        methodKey = 6;
                    } else {
                        methodKey = -1;
                    }
                    break;
                }
                case 1423210564: {
                    boolean condition = method.equals(decipherString(new int[] { }, 21).intern()) != false;
                    if(condition) {
                        methodKey = 4;
                    } else {
                        methodKey = -1;
                    }
                    break;
                }
                default:
                    methodKey = -1;
                    break;
            }

            // Keys 0 to 6 change the filter and return the builder so calls can be chained. Key 7
            // resets the filter, and key 8 returns the filter itself.
            switch(methodKey) {
                case 0: {
                    return this.invokeSetTargetClass(args);
                }
                case 1: {
                    return this.invokeSetCompareMode(args);
                }
                case 2: {
                    return this.invokeSetAddFlags(args);
                }
                case 3: {
                    return this.invokeSetFlag(args);
                }
                case 4: {
                    return this.invokeSetLength(args);
                }
                case 5: {
                    return this.invokeSetDepth(args);
                }
                case 6: {
                    return this.invokeAddClass(args);
                }
                case 7: {
                    return this.invokeReset(args);
                }
                case 8: {
                    return this.invokeBuild(args);
                }
                default: {
                    return null;
                }
            }
        }

        private Object invokeSetTargetClass(List<Object> args) {
            Class arg0 = getArgument(args, 0, Class.class);
            ClassFilter clazz = this.filter;
            clazz.targetClass = arg0;
            return this;
        }

        /**
         * The value is stored unchecked: zero means exact type matching, and anything else allows
         * subtypes.
         */
        private Object invokeSetCompareMode(List<Object> args) {
            int value = getArgument(args, 0, Integer.class).intValue();
            this.filter.mode = value;
            return this;
        }

        /**
         * Writes the boolean argument to enabled.
         */
        private Object invokeSetAddFlags(List<Object> args) {
            boolean value = getArgument(args, 0, Boolean.class).booleanValue();
            this.filter.enabled = value;
            return this;
        }

        private Object invokeSetFlag(List<Object> args) {
            int value = getArgument(args, 0, Integer.class).intValue();
            BaseResolver resolver = this.filter;
            // ORed in, not assigned. Example: a position of 0x8 plus an argument of 0x1 gives 0x9,
            // so a field must then be both static and public.
            resolver.position = value | resolver.position;
            return this;
        }

        private Object invokeSetLength(List<Object> args) {
            int value = getArgument(args, 0, Integer.class).intValue();
            BaseResolver resolver = this.filter;
            // ORed into the must-not-have mask in the same way, so each call adds forbidden bits
            // and none are removed.
            resolver.length = value | resolver.length;
            return this;
        }

        private Object invokeSetDepth(List<Object> args) {
            boolean value = getArgument(args, 0, Boolean.class).booleanValue();
            // The depth argument is optional; when only the boolean is given, depth is stored as
            // -1.
            int depth = args.size() > 1 ? getArgument(args, 1, Integer.class).intValue() : -1;
            BaseResolver resolver = this.filter;
            resolver.active = value;
            resolver.depth = depth;
            return this;
        }

        private Object invokeAddClass(List<Object> args) {
            Class clazz = getArgument(args, 0, Class.class);
            ClassFilter f = this.filter;
            f.classes.add(clazz);
            return this;
        }

        private Object invokeReset(List<Object> args) {
            // Goes through ClassFilter.reset. It clears the inherited state, target class, mode,
            // enabled and classes list, and it advances the static counters.
            this.filter.reset();
            return this;
        }

        private Object invokeBuild(List<Object> args) {
            return this.filter;
        }

        // Unpacks each pair of ints into four chars and runs them through the block cipher.
        private static String decipherString(int[] encoded, int length) {
            int next = guardCounter + 91;
            guardIndex = next % 128;
            boolean parity = next % 2 != 0;

            int bufferSize = 4;

            char[] buffer = new char[bufferSize];
            // Each pair of ints yields four chars, so the output holds twice as many chars as
            // there are ints.
            char[] decodedBuffer = new char[encoded.length << 1];
            int[] targetBuffer = (int[])keyBytes.clone();
            int next3 = guardCounter + 91;
            guardIndex = next3 % 128;
            boolean condition = next3 % 2 != 0;
            // Reads encoded[x + 1] on each pass, so the array needs an even length.
            for(int x = 0; x < encoded.length; x += 2) {
                int next2 = guardCounter + 101;
                guardIndex = next2 % 128;
                int parity2 = next2 % 2;
                int y = encoded[x];
                // Each int holds two chars, high 16 bits first. Example: 0x00410042 fills two
                // slots with 0x0041 and 0x0042.
                buffer[0] = (char)(y >> 16);
                buffer[1] = (char)y;
                y = encoded[x + 1];
                buffer[2] = (char)(y >> 16);
                buffer[3] = (char)y;
                // The four chars are transformed in place before being copied out, using the
                // cloned key.
                BlockCipher.transform(buffer, targetBuffer, false);
                int offset = x << 1;
                decodedBuffer[offset] = buffer[0];
                decodedBuffer[offset + 1] = buffer[1];
                decodedBuffer[offset + 2] = buffer[2];
                decodedBuffer[offset + 3] = buffer[3];
            }

            // Keeps only the first length chars, which drops any padding in the last block.
            return new String(decodedBuffer, 0, length);
        }

        private int elementHashCode() {
            return super.hashCode();
        }
    }
}
