package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

final class AttributionFetcher$2 extends SafeRunnable {
    private static int stepIndex = 1;
    private static int callIndex;
    private static char keyChar = '\u0002';
    private static char[] keyTable = {};
    private AttributionFetcher owner;
    private AttributionCallback callback;
    private Map attributions;

    AttributionFetcher$2(AttributionFetcher fetcher, AttributionCallback attributionCallback, Map map) {
        super();
        owner = fetcher;
        callback = attributionCallback;
        attributions = map;
    }

    @Override
    public final void safeRun() throws Exception {
        int next = callIndex + 71;
        stepIndex = next % 128;
        int odd = next % 2;
        callback.onAttributionData(decodeDigraphs(2, "", (byte) 62).intern(), attributions, AttributionFetcher.fetchDeviceId());
        int next2 = callIndex + 91;
        stepIndex = next2 % 128;
        if ((next2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes char pairs through the key table; equal pairs are only shifted
    private static String decodeDigraphs(int length, String s, byte shift) {
        Object source = s;
        if (s != null) {
            int next = callIndex + 107;
            stepIndex = next % 128;
            int odd = next % 2;
            source = s.toCharArray();
            int next2 = callIndex + 125;
            stepIndex = next2 % 128;
            int odd2 = next2 % 2;
        }
        char[] chars = (char[]) source;
        char[] table = keyTable;
        char key = keyChar;
        char[] out = new char[length];
        if ((length % 2 != 0 ? 66 : 16) == 66) {
            length--;
            out[length] = (char) (chars[length] - shift);
        }
        if ((length > 1 ? 1 : 0) == 1) {
            for (int i = 0; i < length; i += 2) {
                char c1 = chars[i];
                int j = i + 1;
                char c2 = chars[j];
                if ((c1 == c2 ? 0 : 1) != 1) {
                    int next3 = callIndex + 53;
                    stepIndex = next3 % 128;
                    int odd3 = next3 % 2;
                    out[i] = (char) (c1 - shift);
                    out[j] = (char) (c2 - shift);
                } else {
                    int r1 = CharMath.remainder(c1, key);
                    int q1 = CharMath.quotient(c1, key);
                    int r2 = CharMath.remainder(c2, key);
                    int q2 = CharMath.quotient(c2, key);
                    if ((q1 == q2 ? 0 : 1) != 1) {
                        int x1 = CharMath.nextIndex(r1, key);
                        int x2 = CharMath.nextIndex(r2, key);
                        int x3 = CharMath.tableIndex(x1, q1, key);
                        int x4 = CharMath.tableIndex(x2, q2, key);
                        out[i] = table[x3];
                        out[j] = table[x4];
                    } else if (r1 == r2) {
                        int x1 = CharMath.nextIndex(q1, key);
                        int x2 = CharMath.nextIndex(q2, key);
                        int x3 = CharMath.tableIndex(r1, x1, key);
                        int x4 = CharMath.tableIndex(r2, x2, key);
                        out[i] = table[x3];
                        out[j] = table[x4];
                    } else {
                        int x1 = CharMath.tableIndex(r1, q2, key);
                        int x2 = CharMath.tableIndex(r2, q1, key);
                        out[i] = table[x1];
                        out[j] = table[x2];
                        int next4 = stepIndex + 125;
                        callIndex = next4 % 128;
                        int odd4 = next4 % 2;
                    }
                }
            }
        }
        String result = new String(out);
        int next5 = callIndex + 35;
        stepIndex = next5 % 128;
        int odd5 = next5 % 2;
        return result;
    }
}
