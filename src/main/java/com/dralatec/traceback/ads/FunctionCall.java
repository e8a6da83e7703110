/*
 * Represents a named call whose arguments are themselves expressions. Evaluation first reduces
 * every argument, left to right, to a plain value through evaluateChain. It then dispatches on the
 * name. A decoded reserved name logs the first argument as an error and yields a ConfigValue
 * holding null. A name found in the session's function map is invoked and converted with toValue.
 * Any other name goes to the session's default handler. Equality and hashing use the name and the
 * argument array; toString renders the name followed by the formatted arguments.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FunctionCall extends Expression {
    private static int flowState = 1;
    private static int flowStep = 0;
    /**
     * cipherTable and cipherKey are the inputs decode combines to rebuild literal text.
     */
    private static char[] cipherTable = {};
    private static long cipherKey = 8510801249337099633L;
    private String name;
    private Expression[] arguments;

    public FunctionCall(String name, List<Expression> arguments, Location2 context) {
        super(context);
        this.name = StringInterner.intern(name);
        // Copies the list into a fixed array, so later changes to the caller's list do not affect
        // this node.
        this.arguments = new Expression[arguments.size()];
        arguments.toArray(this.arguments);
    }

    final String getName() {
        int i = flowStep + 7;
        flowState = i % 128;
        String str = this.name;
        flowStep = (flowState + 83) % 128;
        return str;
    }

    final Expression[] getArguments() {
        flowState = (flowStep + 117) % 128;
        Expression[] expressionArr = this.arguments;
        int i = flowStep + 111;
        flowState = i % 128;
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return expressionArr;
    }

    @Override
    public ConfigValue evaluate(ScopedRegistry registry, AdHandlerListener session) {
        int i = flowStep + 117;
        flowState = i % 128;
        // Arguments are evaluated before the name is checked, so their side effects happen even
        // for the reserved name.
        List<Object> args = evaluateArguments(registry, session);
        String reserved = i % 2 == 0 ? decode(0, '\0', 4).intern() : decode(0, '\0', 3).intern();
        if (this.name.equals(reserved)) {
            // The reserved call needs at least one argument, since args.get(0) is read;
            // String.valueOf turns a null argument into "null". The log tag is decoded text
            // followed by the session tag.
            LogUtils.LogError(decode(3, '\0', 4).intern() + session.getTag(), String.valueOf(args.get(0)), null);
            return new ConfigValue(null);
        }
        // An absent name makes the map lookup return null, which routes the call to the default
        // handler.
        if (session.getFunctions().get(this.name) != null) {
            int i1 = flowStep + 91;
            flowState = i1 % 128;
            return i1 % 2 == 0 ? session.getFunctions().get(this.name).invoke(registry, session, args).toValue(true)
                    : session.getFunctions().get(this.name).invoke(registry, session, args).toValue(false);
        }
        // The default handler receives the session, the name, the already evaluated argument
        // values and the registry, and its result is wrapped as is.
        return new ConfigValue(session.getDefaultHandler().call(session, this.name, args, registry));
    }

    final List<Object> evaluateArguments(ScopedRegistry registry, AdHandlerListener session) {
        List<Object> arrayList = new ArrayList<>();
        for (Expression expression : this.arguments) {
            flowStep = (flowState + 53) % 128;
            // evaluateChain fully reduces nested calls, and getValue unwraps the ConfigValue, so
            // the list holds plain values in argument order.
            arrayList.add(expression.evaluateChain(registry, session).getValue());
            flowStep = (flowState + 19) % 128;
        }
        return arrayList;
    }

    @Override
    public String toString() {
        int i = flowStep + 85;
        flowState = i % 128;
        boolean even = i % 2 == 0;
        String strFormat;
        if (even) {
            // Delegates to format with the unevaluated argument nodes, so nested calls and
            // variables render through their own toString.
            strFormat = format(this.arguments);
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            strFormat = format(this.arguments);
        }
        int i2 = flowStep + 77;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return strFormat;
    }

    String format(Object[] arguments) {
        // For example, name "max" with VariableRef arguments a and b renders as "max", the decoded
        // opener, "a", separator, "b", then the decoded closer.
        String str = this.name + decode(7, '\uc143', 1).intern() + formatArgs(arguments) + decode(8, '\0', 1).intern();
        int i = flowStep + 119;
        flowState = i % 128;
        boolean z = i % 2 == 0;
        if (z) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return str;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            flowState = (flowStep + 7) % 128;
            // Requires an exact class match, so a subclass instance never equals a FunctionCall.
            if (getClass() == other.getClass()) {
                FunctionCall functionCall = (FunctionCall) other;
                if (!this.name.equals(functionCall.name)) {
                    return false;
                }
                // Element-wise and order-sensitive; f(a,b) and f(b,a) differ.
                boolean z2 = Arrays.equals(this.arguments, functionCall.arguments);
                flowState = (flowStep + 27) % 128;
                return z2;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        if (this.name != null) {
            flowState = (flowStep + 43) % 128;
            hashCode = this.name.hashCode();
        }
        // Combines 31 times the name hash with Arrays.hashCode of the arguments, matching the
        // fields equals compares.
        int iHashCode2 = (hashCode * 31) + Arrays.hashCode(this.arguments);
        int i2 = flowState + 7;
        flowStep = i2 % 128;
        if (i2 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return iHashCode2;
    }

    // Decodes an obfuscated string literal from the cipher table.
    private static String decode(int offset, char mask, int length) {
        flowState = (flowStep + 41) % 128;
        char[] cArr = new char[length];
        flowState = (flowStep + 13) % 128;
        int i6 = 0;
        while (i6 < length) {
            int i7 = flowStep + 101;
            flowState = i7 % 128;
            if (i7 % 2 == 0) {
                cArr[i6] = (char) (cipherTable[offset % i6] * (i6 - cipherKey) ^ mask);
                i6 += 99;
            } else {
                // Each output char is table[offset+i] XOR (i*cipherKey) XOR mask, narrowed to
                // char; offset 3 with length 4 reads table entries 3 to 6.
                cArr[i6] = (char) (cipherTable[offset + i6] ^ i6 * cipherKey ^ mask);
                i6++;
            }
        }
        return new String(cArr);
    }
}
