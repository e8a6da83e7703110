package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class ReceiverBridge {
    private static int counter = 1;
    private static int mirror;
    private static long cipherKey = 3113062097698807114L;

    // Looks up a class by reflection and calls its static factory with the context.
    public static Object obtainInstance(Context context) {
        try {
            Class<?> type = ReflectUtils.loadClass(decode("").intern(), false);
            if (type == null) {
                int i = counter + 5;
                mirror = i % 128;
                if (i % 2 != 0) {
                    type = ReflectUtils.loadClass(decode("").intern(), true);
                } else {
                    type = ReflectUtils.loadClass(decode("").intern(), false);
                }
                int i2 = counter + 35;
                mirror = i2 % 128;
                int i3 = i2 % 2;
            }
            Object instance = ReflectUtils.findMethod(type, decode("").intern(), Arrays.asList(new Object[]{context})).invoke(null, context);
            int i = mirror + 29;
            counter = i % 128;
            int i1 = i % 2;
            return instance;
        } catch (IllegalAccessException | InvocationTargetException unused) {
            return null;
        }
    }

    public static void registerReceiver(Object obj, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        int i = counter + 109;
        mirror = i % 128;
        int i2 = i % 2;
        try {
            ReflectUtils.findMethod(obj, decode("").intern(), Arrays.asList(new Object[]{broadcastReceiver, intentFilter})).invoke(obj, broadcastReceiver, intentFilter);
        } catch (IllegalAccessException | InvocationTargetException unused) {
            return;
        }
        int i3 = counter + 57;
        mirror = i3 % 128;
        int i4 = i3 % 2;
    }

    public static void unregisterReceiver(Object obj, BroadcastReceiver broadcastReceiver) {
        Method method;
        Object[] objArr;
        int i = counter + 67;
        mirror = i % 128;
        try {
            if (i % 2 == 0) {
                method = ReflectUtils.findMethod(obj, decode("").intern(), Arrays.asList(new Object[]{broadcastReceiver}));
                objArr = new Object[]{broadcastReceiver};
            } else {
                String name = decode("").intern();
                Object[] lookupArgs = new Object[1];
                lookupArgs[1] = broadcastReceiver;
                method = ReflectUtils.findMethod(obj, name, Arrays.asList(lookupArgs));
                objArr = new Object[]{broadcastReceiver};
            }
            method.invoke(obj, objArr);
        } catch (IllegalAccessException | InvocationTargetException unused) {
            return;
        }
        int i2 = mirror + 87;
        counter = i2 % 128;
        int i3 = i2 % 2;
    }

    public static Class<?> lookupClass() {
        int i = counter + 113;
        mirror = i % 128;
        Class<?> type;
        if (i % 2 != 0) {
            type = ReflectUtils.loadClass(decode("").intern(), true);
            if (type != null) {
                return type;
            }
        } else {
            type = ReflectUtils.loadClass(decode("").intern(), false);
            if (type != null) {
                return type;
            }
        }
        int i1 = mirror + 89;
        counter = i1 % 128;
        if (i1 % 2 == 0) {
            type = ReflectUtils.loadClass(decode("").intern(), true);
        } else {
            type = ReflectUtils.loadClass(decode("").intern(), false);
        }
        return type;
    }

    // Decodes an obfuscated string constant; the first four chars of the scrambled output are key state.
    private static String decode(String str) {
        char[] charArray = null;
        int i = mirror + 37;
        counter = i % 128;
        if (i % 2 == 0) {
            ((ReceiverBridge) null).hashCode();
        }
        if (str != null) {
            charArray = str.toCharArray();
        }
        char[] cArr = CharScrambler.scramble(cipherKey, charArray);
        int i1 = 4;
        while (i1 < cArr.length) {
            int i2 = counter + 99;
            mirror = i2 % 128;
            int i3 = i2 % 2;
            cArr[i1] = (char) (int) (cArr[i1] ^ cArr[i1 % 4] ^ (i1 - 4) * cipherKey);
            i1++;
            int i4 = counter + 95;
            mirror = i4 % 128;
            int i5 = i4 % 2;
        }
        return new String(cArr, 4, cArr.length - 4);
    }
}
