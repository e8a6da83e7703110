package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.Intent;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;
import java.util.Map;

public final class PreferenceSync implements PreferenceLoader {

    @Override
    public final void load(final Context context, final AttributionCallback callback) {
        final String existingDeeplinksStr = ClassNameUtils.getPreferences(context).getString(decodeString(new int[]{189467607, 1247937128, 1580481425, -1789780110}, 8).intern(), null);
        TaskExecutor.execute(new SafeRunnable() {
            @Override
            public final void safeRun() {
                int runState = stateD + 81;
                stateC = runState % 128;
                if (existingDeeplinksStr != null) {
                    Map<String, String> allDeepLinksMap = new HashMap<>();
                    allDeepLinksMap.put(unscramble(false, 134, 8, "\ufffb\ufffa\u0007\u0007\ufffa\u0007\u0007\ufffa", 6).intern(), existingDeeplinksStr);
                    int parseState = stateB + 71;
                    stateA = parseState % 128;
                    Map<String, String> parsed = parsePairs(existingDeeplinksStr);
                    if (parseState % 2 == 0) {
                        ((PreferenceSync) null).superHashCode();
                    }
                    allDeepLinksMap.putAll(parsed);
                    callback.onAttributionData(unscramble(true, 134, 2, "\ufffc\u0005", 1).intern(), allDeepLinksMap, null);
                    // Clear the stored value once it has been reported
                    int clearState = stateA + 61;
                    stateB = clearState % 128;
                    if (clearState % 2 == 0) {
                        ClassNameUtils.getPreferences(context).edit().putString(decodeString(new int[]{189467607, 1247937128, 1580481425, -1789780110}, 8).intern(), null).apply();
                    } else {
                        ClassNameUtils.getPreferences(context).edit().putString(decodeString(new int[]{189467607, 1247937128, 1580481425, -1789780110}, 1).intern(), null).apply();
                    }
                    int afterClearState = stateA + 53;
                    stateB = afterClearState % 128;
                    if (afterClearState % 2 != 0) {
                        int divisionByZero = 74 / 0;
                        return;
                    }
                    int doneState = stateD + 33;
                    stateC = doneState % 128;
                }
            }
        });
        int loadState = stateB + 31;
        stateA = loadState % 128;
    }

    static Map<String, String> parsePairs(String str) {
        Map<String, String> result = new HashMap<>();
        String[] pairs = str.split(decodeString(new int[]{-1608864318, -2010803560}, 1).intern());
        int entryState = stateA + 65;
        stateB = entryState % 128;
        for (String pair : pairs) {
            int pairState = stateB + 77;
            stateA = pairState % 128;
            try {
                String[] splited = pair.split(decodeString(new int[]{-549774387, 1312334693}, 1).intern());
                if (pairState % 2 != 0) {
                    result.put(splited[0], splited[1]);
                } else {
                    result.put(splited[1], splited[0]);
                }
            } catch (Exception e) {
                LogUtils.LogError(decodeString(new int[]{-1668581442, -946555006, 701961116, -2116260710, 122952399, 342408862, -769512723, 1775564721, -1545677014, -72724819, 2091533536, -793410706, -1054693180, -1870722078, 1250395587, -1279919884, -573121931, -205126747}, 33).intern(), new StringBuilder().append(decodeString(new int[]{654138461, 2056330998, 963950760, 2069896854, -200056725, 913544367, -1957260829, -881742996, 886594613, 1001964707, 169110117, 13285229}, 23).intern()).append(pair).toString(), e);
            }
        }
        return result;
    }

    public static void saveFromIntent(Context context, Intent intent) {
        int entryState = stateA + 21;
        stateB = entryState % 128;
        try {
            if (entryState % 2 != 0) {
                ((PreferenceSync) null).superHashCode();
            }
            if (intent == null) {
                return;
            }
            int checkState = stateA + 43;
            stateB = checkState % 128;
            String existing;
            if (checkState % 2 == 0) {
                existing = ClassNameUtils.getPreferences(context).getString(decodeString(new int[]{189467607, 1247937128, 1580481425, -1789780110}, 8).intern(), null);
            } else {
                existing = ClassNameUtils.getPreferences(context).getString(decodeString(new int[]{189467607, 1247937128, 1580481425, -1789780110}, 115).intern(), null);
            }
            // A value already stored is never overwritten
            if (existing != null) {
                int skipState = stateB + 97;
                stateA = skipState % 128;
                return;
            }
            String deepLinksString = intent.getStringExtra(decodeString(new int[]{189467607, 1247937128, 1580481425, -1789780110}, 8).intern());
            if (deepLinksString == null) {
                return;
            }
            int saveState = stateA + 23;
            stateB = saveState % 128;
            ClassNameUtils.getPreferences(context).edit().putString(decodeString(new int[]{189467607, 1247937128, 1580481425, -1789780110}, 8).intern(), deepLinksString).apply();
        } catch (Throwable e) {
            LogUtils.LogError(decodeString(new int[]{-1668581442, -946555006, 701961116, -2116260710, 122952399, 342408862, -769512723, 1775564721, -1545677014, -72724819, 2091533536, -793410706, -1054693180, -1870722078, 1250395587, -1279919884, -573121931, -205126747}, 33).intern(), decodeString(new int[]{654138461, 2056330998, 86252345, -987563973, -518701398, 141264401, 2107888196, 16106122, 990882849, -470597617, 1398906205, 1987133973, -1033167558, 260676075, 980243510, 242027237, -573121931, -205126747}, 33).intern());
            LogUtils.LogError(decodeString(new int[]{-1668581442, -946555006, 701961116, -2116260710, 122952399, 342408862, -769512723, 1775564721, -1545677014, -72724819, 2091533536, -793410706, -1054693180, -1870722078, 1250395587, -1279919884, -573121931, -205126747}, 33).intern(), decodeString(new int[]{-740412314, 1710364879, -296744025, 580300857}, 8).intern(), e);
        }
    }

    // Rolling counters that pick the branch taken at each step
    static int stateA = 1;
    static int stateB = 0;
    private static int stateC = 1;
    private static int stateD = 0;

    private static int[] keyTable = new int[]{-2069506259, 1655159939, -1538197714, -484981503, 22263729, 1772655285, -844139315, 38509777, -1363223963, 1119902004, -152200280, -470493715, 1166273548, 450020946, -1584936537, -2059000090, -46558433, -955100555};
    private static int keyOffset = 27;

    // Decodes a string packed two chars per int with the block cipher
    static String decodeString(int[] array, int length) {
        int entryState = stateA + 103;
        stateB = entryState % 128;
        char[] buffer = new char[4];
        char[] result = new char[array.length << 1];
        int[] clonedKeyTable = keyTable.clone();
        int cloneState = stateA + 83;
        stateB = cloneState % 128;
        int index = 0;
        while (index < array.length) {
            buffer[0] = (char) (array[index] >> 16);
            buffer[1] = (char) array[index];
            buffer[2] = (char) (array[index + 1] >> 16);
            buffer[3] = (char) array[index + 1];
            BlockCipher.process(buffer, clonedKeyTable, false);
            int offset = index << 1;
            result[offset] = buffer[0];
            result[offset + 1] = buffer[1];
            result[offset + 2] = buffer[2];
            result[offset + 3] = buffer[3];
            index += 2;
        }
        return new String(result, 0, length);
    }

    // Shifts, rotates and optionally reverses the characters of an encoded string
    private static String unscramble(boolean reverse, int shift, int length, String str, int rotation) {
        char[] source = null;
        if (str != null) {
            int convertState = stateD + 41;
            stateC = convertState % 128;
            source = str.toCharArray();
            if (convertState % 2 == 0) {
                ((PreferenceSync) null).superHashCode();
            }
        }
        char[] shifted = new char[length];
        for (int i = 0; i < length; i++) {
            shifted[i] = (char) (source[i] + shift);
            shifted[i] = (char) (shifted[i] - keyOffset);
        }
        if (rotation > 0) {
            int rotateState = stateD + 83;
            stateC = rotateState % 128;
            char[] copy = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            int tail = length - rotation;
            System.arraycopy(copy, 0, shifted, tail, rotation);
            System.arraycopy(copy, rotation, shifted, 0, tail);
            int rotatedState = stateD + 19;
            stateC = rotatedState % 128;
        }
        char[] output;
        if (reverse) {
            output = new char[length];
            int index = 0;
            while (index < length) {
                int reverseState = stateC + 111;
                stateD = reverseState % 128;
                if (reverseState % 2 != 0) {
                    output[index] = shifted[length >> index >>> 1];
                    continue;
                }
                output[index] = shifted[length - index - 1];
                index++;
            }
        } else {
            output = shifted;
        }
        String decoded = new String(output);
        int exitState = stateC + 87;
        stateD = exitState % 128;
        if (exitState % 2 != 0) {
            int sentinel = ((Object[]) null).length;
            return decoded;
        }
        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
