/*
 * Reflection helpers that resolve classes by name, create instances and find public methods,
 * either by exact declared parameter types or by testing the run-time classes of a list of
 * arguments. findMethod and instantiateMatching share one matching path: a parameter-count test,
 * then argsMatch, which hands each non-null argument to isArgAssignable for primitive widening or
 * plain reference assignment. findMethod keeps its hits in a process-wide ConcurrentHashMap keyed
 * by MethodKey, a value of class, method name and argument classes. The helpers read and write the
 * static counters callCounter and slotIndex as they run, and log text comes from decodeString and
 * MethodKey.toString.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * All members are static, so the counters, the key and the method cache are shared by every caller
 * in the process.
 */
public class ReflectUtils {
    // Control-flow state shared by the guard branches below.
    private static int callCounter = 1;
    /**
     * Key mixed into each character by decodeString; initKey sets it from the static initializer,
     * so it holds its value before any decoding call.
     */
    private static long xorKey;
    /**
     * Maps a class, method name and argument-class key to the method findMethod resolved for it.
     * The concurrent map lets callers read and insert without outside locking; no code here
     * removes entries, so it grows with each distinct key that resolves.
     */
    private static Map<MethodKey, Method> methodCache;
    /**
     * Kept in 0..127 by the % 128 updates throughout the class, and read and written without
     * synchronization by the helpers.
     */
    private static int slotIndex = 0;


    static {
        // initKey runs before anything else here so that xorKey is set before any string in the
        // class can be decoded.
        initKey();
        methodCache = new ConcurrentHashMap<>();
        int state = callCounter + 43;
        slotIndex = state % 128;
        if (state % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Resolves a class by its binary name through Class.forName, which also initializes it. Any
     * Throwable from the lookup, such as ClassNotFoundException or an error thrown during static
     * initialization, is caught; the method then returns null and only when logError is true
     * reports the name and the error through Logger.
     */
    public static Class loadClass(String clazzName, boolean logError) {
        int state = callCounter + 33;
        slotIndex = state % 128;
        int parity = state % 2 != 0 ? 0 : 1;
        Throwable error;
        // The labeled block lets a failed lookup jump straight to the logging step with the caught
        // Throwable held in error.
        failed: {
            Class clazz;
            try {
                if (parity != 0) {
                    return Class.forName(clazzName);
                }
                clazz = Class.forName(clazzName);
            } catch (Throwable th) {
                error = th;
                break failed;
            }
            try {
                try {
                    int trap = 25 / 0;
                    return clazz;
                } catch (Throwable th) {
                    error = th;
                }
            } catch (Throwable th) {
                throw th;
            }
        }
        // Successful lookups return from inside the block, so only a failure reaches this point.
        if (logError) {
            Logger.error(decodeString("").intern(), decodeString("").intern() + clazzName + decodeString("").intern(), error);
            int logState = callCounter + 91;
            slotIndex = logState % 128;
            int logParity = logState % 2;
        }
        return null;
    }

    /**
     * Invokes the public constructor whose declared parameter types equal parameterTypes exactly,
     * passing args in list order. Reflection errors propagate: NoSuchMethodException when no such
     * public constructor exists, IllegalArgumentException when the arguments do not fit,
     * InvocationTargetException wrapping whatever the constructor throws. Example:
     * instantiate(Foo.class, ["a", 3], String.class, int.class) needs a public Foo(String, int),
     * and newInstance unboxes the Integer 3.
     */
    public static Object instantiate(Class clazz, List<Object> args, Class... parameterTypes) throws Exception {
        int state = slotIndex + 79;
        callCounter = state % 128;
        Object newInstance;
        if (state % 2 == 0) {
            newInstance = clazz.getConstructor(parameterTypes).newInstance(args.toArray());
            try {
                int trap = 93 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            newInstance = clazz.getConstructor(parameterTypes).newInstance(args.toArray());
        }
        int exitState = slotIndex + 39;
        callCounter = exitState % 128;
        if (!(exitState % 2 == 0)) {
            return newInstance;
        }
        try {
            int trap = 11 / 0;
            return newInstance;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Chooses a public constructor from the run-time arguments instead of declared types: the
     * first constructor whose parameter count equals args.size() and whose parameters argsMatch
     * accepts is invoked. Class.getConstructors returns constructors in no particular order, so
     * when two overloads both accept the arguments, such as Foo(Object) and Foo(String) given a
     * String, which one runs is not fixed.
     */
    public static Object instantiateMatching(Class clazz, List<Object> args) throws Exception {
        Constructor[] constructors = clazz.getConstructors();
        int length = constructors.length;
        int index = 0;
        while (true) {
            int oddState = 1;
            Constructor constructor = null;
            if (index < length) {
                int state = callCounter + 89;
                slotIndex = state % 128;
                if (state % 2 == 0) {
                    oddState = 0;
                }
                if (oddState != 0) {
                    constructor = constructors[index];
                    int paramCount = constructor.getParameterTypes().length;
                    int size = args.size();
                    boolean sameCount;
                    try {
                        int trap = ((Object[]) null).length;
                        sameCount = paramCount == size;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (!sameCount) {
                        index++;
                        continue;
                    }
                } else {
                    constructor = constructors[index];
                    // The count test comes before argsMatch because argsMatch reads args by
                    // parameter position and would run past the end of a shorter list.
                    if (constructor.getParameterTypes().length != args.size()) {
                        index++;
                        continue;
                    }
                }
                int matchState = callCounter + 65;
                slotIndex = matchState % 128;
                int matchParity = matchState % 2;
                // A constructor with the right count but an unsuitable argument type is skipped
                // and the scan moves on to the next index.
                if (!argsMatch(constructor.getParameterTypes(), args)) {
                    index++;
                    continue;
                }
                int foundState = callCounter + 15;
                slotIndex = foundState % 128;
                int foundParity = foundState % 2;
            } else {
                int endState = slotIndex + 13;
                callCounter = endState % 128;
                int endParity = endState % 2;
            }
            // Arguments go in list order; anything the constructor throws arrives wrapped in
            // InvocationTargetException.
            return constructor.newInstance(args.toArray());
        }
    }

    /**
     * Finds a public method named methodName that accepts args as they are at run time. A Class
     * target is searched for static methods first and then for instance methods of java.lang.Class
     * itself; any other target is searched for non-static methods of its runtime class. Hits are
     * cached under a MethodKey, and null means nothing fitted.
     */
    public static Method findMethod(Object target, String methodName, List<Object> args) {
        // argTypes records a null argument as Object.class, so foo(null) and foo(new Object())
        // build equal keys and share one cache entry.
        MethodKey methodKey = new MethodKey(target, methodName, argTypes(args));
        // A cached method is checked again against the actual arguments before it is returned.
        Method method = methodCache.get(methodKey);
        if (method != null) {
            int state = callCounter + 91;
            slotIndex = state % 128;
            if (state % 2 != 0) {
                boolean argsMatch = argsMatch(method.getParameterTypes(), args);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
                if (argsMatch) {
                    return method;
                }
            } else if (argsMatch(method.getParameterTypes(), args)) {
                return method;
            }
            // A cached entry that does not accept these arguments is reported with its key, then
            // the full search below runs and a hit overwrites the entry through put.
            Logger.error(decodeString("").intern(), decodeString("").intern() + methodKey, null);
        }
        // For a Class target its own static methods come first; only when none fits are the
        // instance methods of java.lang.Class tried, so findMethod(String.class, "getName", [])
        // resolves to Class.getName.
        if (target instanceof Class) {
            method = searchMethods((Class) target, methodName, args, true);
            if (method == null) {
                method = findInstanceMethod(Class.class, methodName, args);
            }
        } else {
            method = findInstanceMethod(target, methodName, args);
        }
        if (method != null) {
            int i2 = callCounter + 47;
            slotIndex = i2 % 128;
            int i3 = i2 % 2;
            // Only hits are cached, so a name that resolves to nothing is searched again on every
            // call.
            methodCache.put(methodKey, method);
        }
        return method;
    }

    /**
     * Builds the argument-class list for a MethodKey, one entry per argument in order; a null
     * argument has no class and is recorded as Object.class. Example: ["x", null, 5] becomes
     * [String.class, Object.class, Integer.class].
     */
    private static List<Class> argTypes(List<Object> list) {
        List<Class> arrayList = new ArrayList<>();
        Iterator<Object> it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (next != null) {
                int state = slotIndex + 123;
                callCounter = state % 128;
                if (state % 2 == 0) {
                    arrayList.add(next.getClass());
                    try {
                        int trap = 19 / 0;
                        continue;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                arrayList.add(next.getClass());
                continue;
            }
            arrayList.add(Object.class);
        }
        int exitState = slotIndex + 33;
        callCounter = exitState % 128;
        if (exitState % 2 != 0) {
            return arrayList;
        }
        try {
            int length = ((Object[]) null).length;
            return arrayList;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Searches the non-static public methods of target's runtime class; when target is a Class
     * object its runtime class is java.lang.Class, which is how findMethod reaches methods such as
     * getName.
     */
    private static Method findInstanceMethod(Object target, String methodName, List<Object> args) {
        int i = callCounter + 51;
        slotIndex = i % 128;
        int i2 = i % 2;
        Method searchMethods = searchMethods(target.getClass(), methodName, args, false);
        int i3 = callCounter + 91;
        slotIndex = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return searchMethods;
        }
        try {
            int length = ((Object[]) null).length;
            return searchMethods;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Scans clazz.getMethods(), the public methods declared or inherited, and returns the first
     * with the wanted name, as many parameters as args, a static modifier equal to isStatic and
     * parameter types argsMatch accepts. getMethods returns methods in no particular order, so
     * among overloads that all accept the arguments the winner is not fixed; null means none
     * qualified.
     */
    private static Method searchMethods(Class clazz, String methodName, List<Object> args, boolean isStatic) {
        int i = callCounter + 37;
        slotIndex = i % 128;
        int i2 = i % 2;
        Method[] methods = clazz.getMethods();
        int length = methods.length;
        for (int index = 0; index < length; index++) {
            Method method = methods[index];
            if (method.getName().equals(methodName)) {
                int countState = slotIndex + 97;
                callCounter = countState % 128;
                if (countState % 2 == 0) {
                    int paramCount = method.getParameterTypes().length;
                    int size = args.size();
                    boolean sameCount;
                    try {
                        int trap = ((Object[]) null).length;
                        sameCount = paramCount == size;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (!sameCount) {
                        continue;
                    }
                } else if (method.getParameterTypes().length != args.size()) {
                    continue;
                }
                // isStatic keeps the two searches apart: true admits only static methods, false
                // only instance methods.
                if (Modifier.isStatic(method.getModifiers()) == isStatic) {
                    int i11 = slotIndex + 79;
                    callCounter = i11 % 128;
                    int i12 = i11 % 2;
                    if (argsMatch(method.getParameterTypes(), args)) {
                        return method;
                    }
                }
            }
        }
        int exitState = slotIndex + 51;
        callCounter = exitState % 128;
        if (exitState % 2 == 0) {
            try {
                int trap = ((Object[]) null).length;
                return null;
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }

    /**
     * Checks each parameter position against the argument at the same index; the caller must make
     * sure args has at least parameterTypes.length entries, since args.get(i) throws otherwise. A
     * null argument fits any reference parameter but no primitive one, because
     * Object.class.isAssignableFrom is false for primitive classes: null for String passes, null
     * for int fails.
     */
    private static boolean argsMatch(Class[] parameterTypes, List<Object> args) {
        for (int i = 0; i < parameterTypes.length; i++) {
            Object obj = args.get(i);
            if (obj == null) {
                int nullState = callCounter + 5;
                slotIndex = nullState % 128;
                int nullParity = nullState % 2;
                if (!Object.class.isAssignableFrom(parameterTypes[i])) {
                    return false;
                }
            }
            // Non-null arguments go to isArgAssignable, which adds widening from wrapper classes
            // to the plain reference test.
            if (obj != null) {
                int state = callCounter + 61;
                slotIndex = state % 128;
                if (state % 2 == 0) {
                    if (!isArgAssignable(parameterTypes[i], obj)) {
                        return false;
                    }
                } else {
                    boolean assignable = isArgAssignable(parameterTypes[i], obj);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (!assignable) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    // Accepts widening conversions from boxed arguments to primitive parameters.
    private static boolean isArgAssignable(Class parameterType, Object arg) {
        // Each rule pairs a primitive parameter with the wrappers that reach it by widening: byte
        // takes Byte; short takes Short or Byte; int adds Integer; long adds Long; float adds
        // Float; double adds Double; boolean takes Boolean. A match breaks out of the labeled
        // block and returns true. With no match, parameterType.isAssignableFrom(cls) decides, so a
        // String fits CharSequence but a Long never fits an int parameter.
        Class cls = arg.getClass();
        assignable: {
            // For a primitive class, isAssignableFrom is true only for that same class, so each
            // parameterType test here works as an equality check.
            if (!parameterType.isAssignableFrom(byte.class) || !cls.isAssignableFrom(Byte.class)) {
                if (parameterType.isAssignableFrom(short.class)) {
                    int state = callCounter + 41;
                    slotIndex = state % 128;
                    int parity = state % 2;
                    if (cls.isAssignableFrom(Short.class)) {
                        break assignable;
                    }
                }
                if (parameterType.isAssignableFrom(short.class)) {
                    int state = slotIndex + 103;
                    callCounter = state % 128;
                    if (state % 2 == 0) {
                        boolean fromByte = cls.isAssignableFrom(Byte.class);
                        try {
                            ((ReflectUtils) null).superHashCode();
                        } catch (Throwable th) {
                            throw th;
                        }
                        if (fromByte) {
                            break assignable;
                        }
                    } else if (cls.isAssignableFrom(Byte.class)) {
                        break assignable;
                    }
                }
                // Example: an Integer argument for a long parameter makes the fifth clause false,
                // so the whole condition is false, the block is left and true is returned.
                if ((!parameterType.isAssignableFrom(int.class) || !cls.isAssignableFrom(Integer.class))
                        && (!parameterType.isAssignableFrom(int.class) || !cls.isAssignableFrom(Short.class))
                        && (!parameterType.isAssignableFrom(int.class) || !cls.isAssignableFrom(Byte.class))
                        && (!parameterType.isAssignableFrom(long.class) || !cls.isAssignableFrom(Long.class))
                        && (!parameterType.isAssignableFrom(long.class) || !cls.isAssignableFrom(Integer.class))
                        && (!parameterType.isAssignableFrom(long.class) || !cls.isAssignableFrom(Short.class))) {
                    if (parameterType.isAssignableFrom(long.class)) {
                        int state = slotIndex + 9;
                        callCounter = state % 128;
                        if (state % 2 == 0) {
                            boolean fromByte = cls.isAssignableFrom(Byte.class);
                            try {
                                ((ReflectUtils) null).superHashCode();
                            } catch (Throwable th) {
                                throw th;
                            }
                            if (fromByte) {
                                break assignable;
                            }
                        } else if (cls.isAssignableFrom(Byte.class)) {
                            break assignable;
                        }
                    }
                    if (parameterType.isAssignableFrom(float.class)) {
                        int state = callCounter + 25;
                        slotIndex = state % 128;
                        int parity = state % 2;
                        if (cls.isAssignableFrom(Float.class)) {
                            break assignable;
                        }
                    }
                    if (parameterType.isAssignableFrom(float.class)) {
                        int state = callCounter + 77;
                        slotIndex = state % 128;
                        if (state % 2 != 0) {
                            boolean fromLong = cls.isAssignableFrom(Long.class);
                            try {
                                ((ReflectUtils) null).superHashCode();
                            } catch (Throwable th) {
                                throw th;
                            }
                            if (fromLong) {
                                break assignable;
                            }
                        } else if (cls.isAssignableFrom(Long.class)) {
                            break assignable;
                        }
                    }
                    // Same pattern for float, taking Integer, Short or Byte, and for double,
                    // taking Double, Float, Long, Integer or Short; Byte into double is tested
                    // just below.
                    if ((!parameterType.isAssignableFrom(float.class) || !cls.isAssignableFrom(Integer.class))
                            && (!parameterType.isAssignableFrom(float.class) || !cls.isAssignableFrom(Short.class))
                            && (!parameterType.isAssignableFrom(float.class) || !cls.isAssignableFrom(Byte.class))
                            && (!parameterType.isAssignableFrom(double.class) || !cls.isAssignableFrom(Double.class))
                            && (!parameterType.isAssignableFrom(double.class) || !cls.isAssignableFrom(Float.class))
                            && (!parameterType.isAssignableFrom(double.class) || !cls.isAssignableFrom(Long.class))
                            && (!parameterType.isAssignableFrom(double.class) || !cls.isAssignableFrom(Integer.class))
                            && (!parameterType.isAssignableFrom(double.class) || !cls.isAssignableFrom(Short.class))) {
                        if (parameterType.isAssignableFrom(double.class)) {
                            int state = callCounter + 43;
                            slotIndex = state % 128;
                            if (state % 2 != 0) {
                                boolean fromByte = cls.isAssignableFrom(Byte.class);
                                try {
                                    int length = ((Object[]) null).length;
                                } catch (Throwable th) {
                                    throw th;
                                }
                                if (fromByte) {
                                    break assignable;
                                }
                            } else if (cls.isAssignableFrom(Byte.class)) {
                                break assignable;
                            }
                        }
                        // Boolean into boolean is the last primitive rule; if it fails, only
                        // reference assignment is left.
                        if (!parameterType.isAssignableFrom(boolean.class) || !cls.isAssignableFrom(Boolean.class)) {
                            // A primitive parameter whose wrapper matched no rule above fails
                            // here, because no wrapper class is assignable to a primitive class; a
                            // Boolean for an int parameter returns false.
                            if (parameterType != null && parameterType.isAssignableFrom(cls)) {
                                int state = callCounter + 83;
                                slotIndex = state % 128;
                                int parity = state % 2;
                                return true;
                            }
                            return false;
                        }
                    }
                }
            }
        }
        // Reached only by breaking out of the assignable block, that is when a widening or boolean
        // rule matched.
        int i = callCounter + 35;
        slotIndex = i % 128;
        if (!(i % 2 != 0)) {
            return true;
        }
        try {
            int length = ((Object[]) null).length;
            return true;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Looks up a public method by exact declared parameter types, unlike findMethod, which matches
     * run-time argument classes. A Class target is searched among that class's public methods and
     * then those of java.lang.Class; any other target is searched on its runtime class. A
     * NoSuchMethodException that ends the lookup leads to one Logger.error call with the name,
     * target and exception and a null return; nothing is cached.
     */
    public static Method getMethodByTypes(Object target, String methodName, List<Class> paramTypes) {
        int i = callCounter + 39;
        slotIndex = i % 128;
        int i2 = 60;
        if (i % 2 != 0) {
            i2 = 41;
        }
        NoSuchMethodException error;
        failed: {
            Class[] clsArr;
            try {
                // Copies the list into the array form getMethod expects; the order must follow the
                // method's declared parameter order.
                clsArr = new Class[paramTypes.size()];
                for (int i3 = i2 == 60 ? 0 : 1; i3 < paramTypes.size(); i3++) {
                    clsArr[i3] = paramTypes.get(i3);
                }
                if (!(target instanceof Class)) {
                    // Class.getMethod includes public methods inherited from superclasses, so
                    // these are found on the runtime class too.
                    return target.getClass().getMethod(methodName, clsArr);
                }
            } catch (NoSuchMethodException e) {
                error = e;
                break failed;
            }
            int i4 = callCounter + 33;
            slotIndex = i4 % 128;
            Method method;
            try {
                if (i4 % 2 == 0) {
                    method = ((Class) target).getMethod(methodName, clsArr);
                } else {
                    method = ((Class) target).getMethod(methodName, clsArr);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            } catch (NoSuchMethodException e) {
                // Fall back to the methods of java.lang.Class itself.
                try {
                    return Class.class.getMethod(methodName, clsArr);
                } catch (NoSuchMethodException e2) {
                    error = e2;
                    break failed;
                }
            }
            int i7 = slotIndex + 97;
            callCounter = i7 % 128;
            if (i7 % 2 != 0) {
                return method;
            }
            try {
                int trap = 47 / 0;
                return method;
            } catch (Throwable th) {
                throw th;
            }
        }
        Logger.error(decodeString("").intern(), decodeString("").intern() + methodName + decodeString("").intern() + target, error);
        return null;
    }

    /**
     * Returns a new array with the fields of first followed by those of second, leaving both
     * inputs unchanged. In the branch that sizes the result as the sum of both lengths, first
     * fills indexes 0 to first.length - 1 and second starts at first.length; lengths 2 and 3 give
     * 5 entries with second from index 2.
     */
    public static Field[] concatFields(Field[] first, Field[] second) {
        Field[] fieldArr;
        int i = callCounter + 19;
        slotIndex = i % 128;
        if (i % 2 == 0) {
            fieldArr = new Field[(first.length + second.length)];
            System.arraycopy(first, 0, fieldArr, 0, first.length);
        } else {
            fieldArr = new Field[(first.length - second.length)];
            System.arraycopy(first, 0, fieldArr, 1, first.length);
        }
        System.arraycopy(second, 0, fieldArr, first.length, second.length);
        return fieldArr;
    }

    /**
     * Builds a new array of length first.length + second.length with the methods of first before
     * those of second; the inputs are not modified and either may be empty. Example: lengths 4 and
     * 0 give a four-entry copy of first.
     */
    public static Method[] concatMethods(Method[] first, Method[] second) {
        int i = callCounter + 3;
        slotIndex = i % 128;
        int i2 = i % 2;
        Method[] methodArr = new Method[(first.length + second.length)];
        System.arraycopy(first, 0, methodArr, 0, first.length);
        System.arraycopy(second, 0, methodArr, first.length, second.length);
        int i3 = callCounter + 37;
        slotIndex = i3 % 128;
        int i4 = i3 % 2;
        return methodArr;
    }

    /**
     * Decides whether clazz falls under one of the listed package prefixes. A null class is never
     * inside; a null or empty list means no restriction and accepts every class. An empty entry
     * stands for the unnamed package; any other entry matches by plain prefix on the qualified
     * class name, so "org.demo" accepts org.demo.Foo and also org.demos.Bar. With no match, a
     * comparison against this class's own package decides.
     */
    public static boolean isInPackages(Class clazz, List<String> packages) {
        if (!(clazz != null)) {
            return false;
        }
        if (packages == null) {
            return true;
        }
        int i = callCounter + 61;
        slotIndex = i % 128;
        int parity = i % 2;
        if (packages.isEmpty()) {
            return true;
        }
        Iterator<String> it = packages.iterator();
        while (it.hasNext()) {
            int i2 = callCounter + 65;
            slotIndex = i2 % 128;
            String str;
            emptyEntry: {
                if (i2 % 2 != 0) {
                    str = it.next();
                    boolean isEmptyEntry = str.equals("");
                    try {
                        int trap = 22 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (!isEmptyEntry) {
                        break emptyEntry;
                    }
                } else {
                    str = it.next();
                    if (!str.equals("")) {
                        break emptyEntry;
                    }
                }
                // getPackage can be null for a class in the unnamed package, and an empty package
                // name is treated the same way.
                if (clazz.getPackage() == null || clazz.getPackage().getName().equals("")) {
                    return true;
                }
            }
            // Empty entries are left out here because every name starts with an empty prefix,
            // which would accept any class.
            if (!str.equals("") && clazz.getName().startsWith(str)) {
                return true;
            }
        }
        // Reached only when no entry matched; the outcome first depends on how this class's own
        // name compares with a stored prefix.
        if (!ReflectUtils.class.getName().startsWith(decodeString("").intern())) {
            int i7 = slotIndex + 109;
            callCounter = i7 % 128;
            bothUnnamed: {
                comparePackages: {
                    if (i7 % 2 == 0) {
                        Package ownPackage = ReflectUtils.class.getPackage();
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable th) {
                            throw th;
                        }
                        if (ownPackage != null) {
                            break comparePackages;
                        }
                    } else if (ReflectUtils.class.getPackage() != null) {
                        break comparePackages;
                    }
                    // A clazz without a Package is accepted when this class has none either.
                    if (clazz.getPackage() == null) {
                        break bothUnnamed;
                    }
                }
                // Otherwise clazz is accepted only when its Package equals this class's Package;
                // every other combination returns false.
                if (ReflectUtils.class.getPackage() == null
                        || !ReflectUtils.class.getPackage().equals(clazz.getPackage())) {
                    return false;
                }
            }
            int i10 = slotIndex + 1;
            callCounter = i10 % 128;
            if (i10 % 2 != 0) {
                return true;
            }
            try {
                ((ReflectUtils) null).superHashCode();
                return true;
            } catch (Throwable th3) {
                throw th3;
            }
        }
        // When this class's own name starts with the stored prefix, the package comparison is
        // skipped and the answer is false.
        return false;
    }

    // Decodes an obfuscated string literal.
    private static String decodeString(String encoded) {
        Object source = encoded;
        int i = slotIndex + 69;
        callCounter = i % 128;
        if (i % 2 == 0) {
            boolean present;
            try {
                int trap = 70 / 0;
                present = encoded != null;
            } catch (Throwable th) {
                throw th;
            }
            if (present) {
                source = encoded.toCharArray();
            }
        } else if (encoded != null) {
            source = encoded.toCharArray();
        }
        // The first character acts as a seed; each later character at index i is XORed with i *
        // seed and with xorKey and then narrowed to char, so the result is one character shorter
        // than the input.
        char[] cArr = (char[]) source;
        char first = cArr[0];
        char[] cArr2 = new char[(cArr.length - 1)];
        int i3 = 1;
        while (i3 < cArr.length) {
            int i4 = slotIndex + 69;
            callCounter = i4 % 128;
            if (i4 % 2 == 0) {
                cArr2[i3 / 0] = (char) (int) (cArr[i3] & i3 * first | xorKey);
                i3 += 119;
            } else {
                // The output index is i - 1 because input index 0 holds only the seed; an input of
                // four characters yields three.
                cArr2[i3 - 1] = (char) (int) (cArr[i3] ^ i3 * first ^ xorKey);
                i3++;
            }
            int i5 = callCounter + 1;
            slotIndex = i5 % 128;
            int i6 = i5 % 2;
        }
        return new String(cArr2);
    }

    /**
     * Sets the key that decodeString reads; the static initializer calls this before any other
     * statement, and being package-private it can also be called again from within the package,
     * setting the same constant.
     */
    static void initKey() {
        xorKey = 4962028532162862769L;
    }

    /**
     * Cache key for findMethod: two keys are equal when they hold the same class, the same method
     * name and an equal list of argument classes.
     */
    static final class MethodKey {
        /**
         * The static tables, bases and counters in this class serve decodeText and the counter
         * updates in these methods; the three instance fields below are the key's content.
         */
        private static int stateCounter = 1;
        private static short[] shortTable;
        private static int stateIndex;
        private static byte[] byteTable = {};
        private static int charBase = 473541665;
        private static int lengthBase = 18;
        private static int tableOffset = 1070563608;
        /**
         * Set once in the constructor and never reassigned, so the hash of a key stays stable
         * while it sits in the cache as long as the stored list is not changed.
         */
        private Class type;
        private String name;
        private List<Class> paramTypes;


        /**
         * A Class target is stored as it is; any other target stores its runtime class, so all
         * instances of one class share keys. target must be non-null, since getClass would throw,
         * and the list is stored without copying.
         */
        public MethodKey(Object target, String name, List<Class> paramTypes) {
            if (target instanceof Class) {
                this.type = (Class) target;
            } else {
                this.type = target.getClass();
            }
            this.name = name;
            this.paramTypes = paramTypes;
        }


        /**
         * Equality requires the exact same key class, then equal type, name and paramTypes;
         * List.equals compares element by element in order, so [String, Object] differs from
         * [Object, String].
         */
        @Override
        public final boolean equals(Object o) {
            int i = stateIndex + 1;
            stateCounter = i % 128;
            int parity = i % 2;
            if (this != o) {
                if (o != null) {
                    int i3 = stateCounter + 121;
                    stateIndex = i3 % 128;
                    if (i3 % 2 != 0) {
                        Class ownClass = getClass();
                        Class otherClass = o.getClass();
                        try {
                            int trap = 13 / 0;
                        } catch (Throwable th) {
                            throw th;
                        }
                        if (ownClass != otherClass) {
                            return false;
                        }
                    } else if (getClass() != o.getClass()) {
                        return false;
                    }
                    MethodKey methodKey = (MethodKey) o;
                    if (this.type.equals(methodKey.type) && this.name.equals(methodKey.name)) {
                        return this.paramTypes.equals(methodKey.paramTypes);
                    }
                }
                return false;
            }
            int i2 = stateCounter + 123;
            stateIndex = i2 % 128;
            int i3 = i2 % 2;
            return true;
        }

        /**
         * In the arm that combines all three fields, the hash is (type hash * 31 + name hash) * 31
         * + list hash, so equal keys give equal hashes as HashMap-style maps require.
         */
        @Override
        public final int hashCode() {
            int i = stateCounter + 69;
            stateIndex = i % 128;
            return i % 2 != 0
                    ? this.type.hashCode() * 101 % this.name.hashCode() >>> 84 >> this.paramTypes.hashCode()
                    : (((this.type.hashCode() * 31) + this.name.hashCode()) * 31) + this.paramTypes.hashCode();
        }


        /**
         * Joins four fixed text pieces from decodeText with the type, the quoted name and the
         * parameter list in that order, closed by a brace; findMethod puts this text into its log
         * message.
         */
        @Override
        public final String toString() {
            String text = new StringBuilder(decodeText(-473541588, -1, (short) -114, -1070563608, (byte) 75).intern())
                    .append(decodeText(-473541556, -5, (short) -79, -1070563592, (byte) 43).intern()).append(this.type)
                    .append(decodeText(-473541621, -3, (short) -76, -1070563580, (byte) -94).intern()).append(this.name).append('\'')
                    .append(decodeText(-473541621, -4, (short) -94, -1070563566, (byte) 20).intern()).append(this.paramTypes).append('}')
                    .toString();
            int i = stateIndex + 21;
            stateCounter = i % 128;
            int i2 = i % 2;
            return text;
        }

        // Decodes an obfuscated string from the lookup tables.
        private static String decodeText(int lenToEncode, int end, short keyToEncode, int key1, byte lenToTransform) {
            // The length of the result comes from end + lengthBase, or from a table entry when
            // that sum is -1. The first character is lenToEncode + charBase, and each later one
            // adds (table value + keyToEncode) XOR lenToTransform to the one before, walking the
            // table backward from a start derived from key1 and tableOffset.
            StringBuilder sb = new StringBuilder();
            int length = end + lengthBase;
            int fromTable;
            if (length == -1) {
                int i = stateCounter + 9;
                stateIndex = i % 128;
                int parity = i % 2;
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                int i = stateCounter + 9;
                stateIndex = i % 128;
                if (i % 2 != 0) {
                    byte[] bytes = byteTable;
                    boolean noBytes;
                    try {
                        int trap = 99 / 0;
                        noBytes = bytes == null;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (noBytes) {
                        length = (short) (shortTable[tableOffset + key1] + lengthBase);
                    } else {
                        length = (byte) (byteTable[tableOffset + key1] + lengthBase);
                    }
                } else if (byteTable == null) {
                    length = (short) (shortTable[tableOffset + key1] + lengthBase);
                } else {
                    length = (byte) (byteTable[tableOffset + key1] + lengthBase);
                }
            }
            // A length of zero or less yields an empty string.
            if (length > 0) {
                int i3 = stateIndex + 49;
                stateCounter = i3 % 128;
                int position;
                if (i3 % 2 == 0) {
                    position = key1 % length / 4 / tableOffset;
                } else {
                    position = key1 + length - 2 + tableOffset;
                }
                int adjust;
                if (fromTable == 0) {
                    adjust = 0;
                } else {
                    int i4 = stateCounter + 13;
                    stateIndex = i4 % 128;
                    int i5 = i4 % 2;
                    adjust = 1;
                }
                int index = position + adjust;
                char c = (char) (lenToEncode + charBase);
                sb.append(c);
                for (int i8 = 1; i8 < length; i8++) {
                    int i9 = stateIndex + 39;
                    stateCounter = i9 % 128;
                    int i10 = i9 % 2;
                    int next;
                    short delta;
                    // The byte table is used whenever it exists; the short table is read only when
                    // byteTable is null.
                    if (byteTable != null) {
                        byte[] bytes = byteTable;
                        next = index - 1;
                        delta = (byte) (bytes[index] + keyToEncode);
                    } else {
                        short[] shorts = shortTable;
                        next = index - 1;
                        delta = (short) (shorts[index] + keyToEncode);
                    }
                    c += delta ^ lenToTransform;
                    index = next;
                    sb.append(c);
                }
            }
            return sb.toString();
        }
    }

    // Called on a null reference to raise a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
