/*
 * ReflectMethod holds a description of one method (return type, modifiers, varargs flag, type
 * arguments, parameter types and a position) on top of the state kept by BaseResolver. Both it and
 * its nested Builder answer script calls through invoke. Each invoke turns the call name into an
 * action index, first by the name's hash code and then by an equals check against a decoded name,
 * and runs that action on the argument list. Builder changes one ReflectMethod that it owns and
 * hands it back on request. ReflectMethod's own invoke either replaces every field from ten
 * arguments or reads one field back, and passes any other name to BaseResolver.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes a reflected method: its return type, modifiers, varargs flag,
 * type arguments, parameter types and position.
 */
public class ReflectMethod extends BaseResolver
{
    /**
     * Each setter action returns the builder itself, so calls can be chained. The same target
     * instance is kept for the builder's whole life, so a ReflectMethod that has already been
     * returned still changes if the builder is used again.
     */
    public static class Builder extends BaseResolver.Element implements ScriptInvoker
    {
        /**
         * {@inheritDoc}
         */
        @Override
        public final Object invoke(String name, List<Object> args, CallContext ctx, ScopedRegistry scope)
        {
            // The loop body never runs twice, because every branch of the second switch returns,
            // including its default.
            while (true) {
                int action = -1;
                // The hash code only narrows the candidates, and the equals check rejects other
                // names that share a hash. On a hash match whose text differs, action stays -1 and
                // the call falls to the default branch.
                switch (name.hashCode()) {
                    case -2020212392:
                        if (name.equals(decode(153, '\0', 21).intern())) {
                            action = 8;
                        }
                        break;
                    case -600792781:
                        if (name.equals(decode(58, '\u7ea5', 11).intern())) {
                            action = 3;
                        }
                        break;
                    case 94094958:
                        if (name.equals(decode(179, '\0', 5).intern())) {
                            action = 10;
                        }
                        break;
                    case 108404047:
                        if (name.equals(decode(174, '\u109b', 5).intern())) {
                            action = 9;
                        }
                        break;
                    case 132643084:
                        if (name.equals(decode(37, '\0', 21).intern())) {
                            action = 2;
                        }
                        break;
                    case 200590504:
                        if (name.equals(decode(69, '\u166a', 24).intern())) {
                            action = 4;
                        }
                        break;
                    case 387034026:
                        if (name.equals(decode(135, '\u39cf', 18).intern())) {
                            action = 7;
                        }
                        break;
                    case 391966482:
                        if (name.equals(decode(93, '\0', 21).intern())) {
                            action = 5;
                        }
                        break;
                    case 393987200:
                        if (name.equals(decode(0, '\0', 19).intern())) {
                            action = 0;
                        }
                        break;
                    case 1423210564:
                        if (name.equals(decode(114, '\uc1ce', 21).intern())) {
                            action = 6;
                        }
                        break;
                    case 1773646829:
                        if (name.equals(decode(19, '\u2804', 18).intern())) {
                            action = 1;
                        }
                        break;
                    default:
                        break;
                }

                switch (action) {
                    case 0:
                        // Setter actions read their value from argument index 0 and write it
                        // straight into the target.
                        target.returnType = getArgument(args, 0, Class.class);
                        return this;
                    case 1:
                        target.paramTypes = getArgument(args, 0, List.class);
                        return this;
                    case 2:
                        target.position2 = getArgument(args, 0, Integer.class);
                        return this;
                    case 3:
                        target.modifiers = getArgument(args, 0, Integer.class);
                        return this;
                    case 4:
                        target.varArgs = getArgument(args, 0, Boolean.class);
                        return this;
                    case 5:
                        // The argument is ORed into the current value instead of replacing it, so
                        // bits build up over calls; for example, a position of 4 and an argument
                        // of 1 give 5.
                        target.position |= getArgument(args, 0, Integer.class);
                        return this;
                    case 6:
                        // As with position, this accumulates with OR rather than overwriting.
                        target.length |= getArgument(args, 0, Integer.class);
                        return this;
                    case 7: {
                        boolean active = getArgument(args, 0, Boolean.class);
                        // The second argument is optional, and depth becomes -1 when only one
                        // argument is given.
                        int depth = args.size() > 1 ? getArgument(args, 1, Integer.class) : -1;
                        target.active = active;
                        target.depth = depth;
                        return this;
                    }
                    case 8:
                        // Each call appends one class, so type arguments build up in call order
                        // and duplicates are kept.
                        target.typeArgs.add(getArgument(args, 0, Class.class));
                        return this;
                    case 9:
                        // This clears the target in place, including any type arguments added so
                        // far.
                        target.reset();
                        return this;
                    case 10:
                        // This returns the live target, not a copy.
                        return target;
                    default:
                        // Names that are not recognised give null here, whereas
                        // ReflectMethod.invoke passes them on to its superclass.
                        return null;
                }
            }
        }

        /** Decodes a string from the cipher table. */
        private static String decode(int offset, char key, int length) {
            char[] decoded = new char[length];
            for (int index = 0; index < length; index++) {
                // Multiplication binds tighter than XOR, so each table char is XORed with index
                // times cipherSalt and then with key. The cast keeps only the low 16 bits. At
                // index 0 the salt term is zero, and with a key of '\0' only the salt term has any
                // effect.
                decoded[index] = (char) (cipherChars[offset + index] ^ index * cipherSalt ^ key);
            }
            return new String(decoded);
        }

        /** the method being built */
        private ReflectMethod target = new ReflectMethod();

        /**
         * Because the salt is multiplied by the index, each position in a decoded string gets a
         * different mask.
         */
        private static long cipherSalt = -4692917932989121544L;
        private static char[] cipherChars = new char[]{};
    }


    /**
     * Each char is shifted by the caller's shift and then reduced by this value, so the net change
     * is shift minus 189; a shift of 292 gives +103.
     */
    private static int decodeKey = 189;

    /**
     * Constructs an invocation.
     */
    public ReflectMethod()
    {
        // Calling reset at construction applies the defaults, so varArgs starts true and position2
        // starts at -1. The typeArgs field initializer has already run at this point, so clearing
        // it is valid.
        reset();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void reset()
    {
        // The base state is reset first, and then this class's fields are set back to their
        // defaults.
        super.reset();
        returnType = null;
        modifiers = 0;
        varArgs = true;
        // The list is cleared in place, so a list that a caller got from getTypeArgs, or passed in
        // through invoke, is emptied as well.
        typeArgs.clear();
        paramTypes = null;
        position2 = -1;
    }

    /** the invocation's return type */
    private Class returnType;

    /**
     * Retrieves the invocation's return type.
     *
     * @return invocation return type
     */
    public final Class getReturnType()
    {
        return returnType;
    }

    /** the invocation's modifiers */
    private int modifiers;

    /**
     * Retrieves the invocation's modifiers.
     *
     * @return invocation modifiers
     */
    public final int getModifiers()
    {
        return modifiers;
    }

    /** whether the invocation takes varargs */
    private boolean varArgs;

    /**
     * Retrieves whether the invocation takes varargs.
     *
     * @return true if the invocation takes varargs
     */
    public final boolean isVarArgs()
    {
        return varArgs;
    }

    /** type arguments for the invocation */
    private List<Class> typeArgs = new ArrayList<>();

    /**
     * Retrieves the list of type arguments for the invocation.
     *
     * @return a list of type arguments
     */
    public final List<Class> getTypeArgs()
    {
        // This returns the live list, so changes made by a caller show up in this object.
        return typeArgs;
    }

    /** the list of parameter types of the invocation */
    private List<Class> paramTypes;

    /**
     * Retrieves the list of parameter types of the invocation.
     *
     * @return a list of param types
     */
    public final List<Class> getParamTypes()
    {
        // This may be null after reset until parameter types are set.
        return paramTypes;
    }

    /** position of the invocation, -1 when unset */
    private int position2;

    /**
     * Retrieves the position of the invocation.
     *
     * @return the position, or -1 when unset
     */
    public final int getPosition2()
    {
        return position2;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object invoke(String name, List<Object> args, CallContext ctx, ScopedRegistry scope)
    {
        int action = -1;
        switch (name.hashCode()) {
            case -1459300997:
                if (name.equals(decode(false, 292, 30, "", 29).intern())) {
                    action = 3;
                }
                break;
            case -1241061379:
                if (name.equals(decode(true, 292, 14, "", 10).intern())) {
                    action = 2;
                }
                break;
            case -1088102080:
                if (name.equals(decode(true, 293, 22, "", 5).intern())) {
                    action = 4;
                }
                break;
            case 206689723:
                if (name.equals(decode(true, 292, 9, "", 1).intern())) {
                    action = 0;
                }
                break;
            case 853613177:
                if (name.equals(decode(true, 294, 18, "", 6).intern())) {
                    action = 5;
                }
                break;
            case 1891399424:
                if (name.equals(decode(false, 291, 21, "", 13).intern())) {
                    action = 6;
                }
                break;
            case 1937715060:
                if (name.equals(decode(true, 292, 19, "", 3).intern())) {
                    action = 1;
                }
                break;
            default:
                break;
        }

        switch (action) {
            // Arguments 0 to 9 are, in order: return type, modifiers, varargs flag, type
            // arguments, parameter types, position, and four values for setState. Unboxing a null
            // Integer or Boolean here throws NullPointerException.
            case 0: {
                Class newReturnType = getArgument(args, 0, Class.class);
                int newModifiers = getArgument(args, 1, Integer.class);
                boolean newVarArgs = getArgument(args, 2, Boolean.class);
                List newTypeArgs = getArgument(args, 3, List.class);
                List newParamTypes = getArgument(args, 4, List.class);
                int newPosition2 = getArgument(args, 5, Integer.class);
                int stateFirst = getArgument(args, 6, Integer.class);
                int stateSecond = getArgument(args, 7, Integer.class);
                boolean stateFlag = getArgument(args, 8, Boolean.class);
                int stateLast = getArgument(args, 9, Integer.class);
                // Every argument is read before reset, and then each field is overwritten,
                // including the base state through setState.
                reset();
                returnType = newReturnType;
                modifiers = newModifiers;
                varArgs = newVarArgs;
                // The caller's list is stored by reference without any check on its element type,
                // so a later reset clears the caller's list.
                typeArgs = newTypeArgs;
                paramTypes = newParamTypes;
                position2 = newPosition2;
                setState(stateFirst, stateSecond, stateFlag, stateLast);
                // The bulk setter returns nothing, while actions 1 to 6 return the matching field,
                // with primitives boxed.
                return null;
            }
            case 1:
                return returnType;
            case 2:
                return modifiers;
            case 3:
                return varArgs;
            case 4:
                return typeArgs;
            case 5:
                return paramTypes;
            case 6:
                return position2;
            default:
                // Names not handled here go to BaseResolver, so names defined at the base level
                // still work.
                return super.invoke(name, args, ctx, scope);
        }
    }

    /** Decodes a shifted, rotated and optionally reversed string. */
    private static String decode(boolean reverse, int shift, int length, String source, int rotation) {
        char[] sourceChars = source != null ? source.toCharArray() : null;

        char[] decoded = new char[length];
        for (int index = 0; index < length; index++) {
            // Char arithmetic wraps modulo 65536, so a shift followed by a subtraction can never
            // overflow.
            decoded[index] = (char) (sourceChars[index] + shift);
            decoded[index] -= decodeKey;
        }

        // This rotates left by rotation places. For example, "abcde" with a rotation of 2 has a
        // split of 3 and becomes "cdeab". The rotation must not exceed length, or split goes
        // negative.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, decoded, split, rotation);
            System.arraycopy(copy, rotation, decoded, 0, split);
        }

        char[] result;
        // Reversal comes after rotation, so "cdeab" becomes "baedc".
        if (reverse) {
            result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = decoded[length - index - 1];
            }
        } else {
            // No copy is made when the string is not reversed.
            result = decoded;
        }

        return new String(result);
    }
}
