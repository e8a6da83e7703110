/*
 * Records one connector's outcome in the controller's JSON cache and status store. safeRun builds
 * the connector's JSON, stores it under the connector's own key with a temporary flag, and then
 * takes exactly one of four outcomes in order. A matching connector type or canLoad(key) gives
 * SUCCESS; a supported version posts a refresh to the connector handler and gives PENDING;
 * anything else gives FAILED. Every status change is queued through TaskExecutor against
 * owner.statusHandler. A throw from safeRun reports ABORTED, and a throw from the posted refresh
 * reports CRASHED.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import org.json.JSONException;
import org.json.JSONObject;

final class StatusUpdateTask extends SafeRunnable {
    final AdsController owner;
    final Connector connector;
    /**
     * key addresses the status store, while connector.getKey() addresses the JSON cache, so the
     * two lookups use different keys.
     */
    final String key;
    /**
     * Read only on the FAILED path, where it starts the reported message.
     */
    private String messageText;

    StatusUpdateTask(AdsController controller, Connector connector, String key, String messageText) {
        owner = controller;
        this.connector = connector;
        this.key = key;
        this.messageText = messageText;
    }

    @Override
    public final void safeRun() throws Exception {
        int step = flipCounter + 121;
        flipState = step % 128;
        int parity = step % 2;
        // The object is filled before it is cached; later puts on the local object happen after it
        // has been stored.
        JSONObject object = AdsController.connectorToJson(connector);
        // This property is removed again at the end of safeRun. If a step in between throws, the
        // removal is skipped.
        object.put(decodeString(new int[]{2036680372, 357755854}, 2).intern(), true);
        owner.getJsonCache().put(connector.getKey(), object);
        String s = connector.getType();
        // The type test comes first, so a connector of this type reports SUCCESS without
        // consulting canLoad or the version check.
        if (decodeString(new int[]{-451511246, 165472285, -1116577167, 1771728337}, 8).intern().equals(s)) {
            LogUtils.LogDebug(decodeString(new int[]{-1713551138, 626715195, 1848234387, -284856376, -515086763, 1824812722, 1832326209, 838309821, 655534094, -102309149, 870572769, -1992664306}, 23).intern(), new StringBuilder().append(connector.getName()).append(decodeString(new int[]{-1904430340, -613765257, -1517155485, 2046478946, 1017484348, 126616491, -668512464, 975660690, 362758954, 1826881852, 1352068308, -1259973864}, 22).intern()).toString());
            AdStore store = owner.statusHandler;
            String storeKey = key;
            AdEvents.ResultKind result = AdEvents.ResultKind.SUCCESS;
            TaskExecutor.submit(new AdStoreStatusTask(store, storeKey, result));
        } else if (owner.canLoad(key)) {
            LogUtils.LogDebug(decodeString(new int[]{-1713551138, 626715195, 1848234387, -284856376, -515086763, 1824812722, 1832326209, 838309821, 655534094, -102309149, 870572769, -1992664306}, 23).intern(), new StringBuilder().append(connector.getName()).append(decodeString(new int[]{-1904430340, -613765257, -1517155485, 2046478946, -1668516943, -862745407, 1613980420, 1086983098, 401726912, 1045474020, 1530502192, 579601671, 651639678, 458945431, -1602442896, 1608802933, -933211832, 2143246553, -202474631, -878399903}, 39).intern()).toString());
            AdStore store = owner.statusHandler;
            String storeKey = key;
            AdEvents.ResultKind result = AdEvents.ResultKind.SUCCESS;
            TaskExecutor.submit(new AdStoreStatusTask(store, storeKey, result));
            object.put(decodeString(new int[]{311538615, 596859754}, 3).intern(), true);
            int loadedStep = flipState + 87;
            flipCounter = loadedStep % 128;
            int loadedParity = loadedStep % 2;
        } else if (AdsController.isVersionSupported(connector, s)) {
            StatusUpdateTask outer = this;
            owner.agent.getConnectorHandler().post(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    // refresh runs before PENDING is submitted; if refresh throws, PENDING is
                    // never sent and onThrowableCaught reports CRASHED instead.
                    outer.connector.refresh();
                    AdStore store = outer.owner.statusHandler;
                    String storeKey = outer.key;
                    AdEvents.ResultKind result = AdEvents.ResultKind.PENDING;
                    TaskExecutor.submit(new AdStoreStatusTask(store, storeKey, result));
                    LogUtils.LogDebug(decodeString(-1852318062, -98, (short) 0, -1821674071, (byte) -64).intern(), new StringBuilder().append(outer.connector.getName()).append(decodeString(-1852318113, -98, (short) 0, -1821674048, (byte) 40).intern()).toString());
                    int step = flipState2 + 83;
                    flipCounter2 = step % 128;
                    int parity = step % 2;
                }

                @Override
                public final void onThrowableCaught(Throwable error) {
                    // The counters here belong to the anonymous class and are separate from the
                    // outer flipState and flipCounter.
                    int step = flipState2 + 121;
                    flipCounter2 = step % 128;
                    int parity = step % 2;
                    // Looks the entry up again by connector key in the cache filled by the outer
                    // task, and marks its property false. A JSONException only logs, and the
                    // CRASHED report still follows.
                    try {
                        ((JSONObject)outer.owner.getJsonCache().get(outer.connector.getKey())).put(decodeString(-1852318040, -98, (short) 0, -1821674013, (byte) -109).intern(), false);
                        int storedStep = flipState2 + 117;
                        flipCounter2 = storedStep % 128;
                        int storedParity = storedStep % 2;
                    } catch (JSONException jsonError) {
                        LogUtils.LogError(decodeString(-1852318062, -98, (short) 0, -1821674071, (byte) -64).intern(), decodeString(-1852318076, -98, (short) 0, -1821674009, (byte) 89).intern(), jsonError);
                    }
                    AdStore store = outer.owner.statusHandler;
                    String storeKey = outer.key;
                    AdEvents.FailureKind failure = AdEvents.FailureKind.CRASHED;
                    TaskExecutor.submit(new AdStoreFailureTask(store, storeKey, failure));
                    // Both the reporter and the external log name the connector, so a crash can be
                    // traced to the connector that failed.
                    ErrorReporter.report(decodeString(-1852318062, -98, (short) 0, -1821674071, (byte) -64).intern(), new StringBuilder().append(decodeString(-1852318076, -98, (short) 0, -1821673965, (byte) 26).intern()).append(outer.connector.getName()).append(decodeString(-1852318113, -98, (short) 0, -1821673946, (byte) 83).intern()).toString(), error, true, true);
                    LogUtils.ExtLogError(decodeString(-1852318062, -98, (short) 0, -1821674071, (byte) -64).intern(), new StringBuilder().append(decodeString(-1852318080, -98, (short) 0, -1821673936, (byte) 24).intern()).append(outer.connector.getName()).append(decodeString(-1852318113, -98, (short) 0, -1821673892, (byte) -85).intern()).toString());
                }

                private static int seedA;
                private static short[] shortKeys;
                private static int seedB;
                private static byte[] byteKeys;
                private static int seedD;

                // Decodes an obfuscated string constant from the key tables.
                private static String decodeString(int base, int lengthSeed, short delta, int offset, byte mask) {
                    StringBuilder builder = new StringBuilder();
                    // When lengthSeed + seedB is -1, for example -98 + 97, the real length is read
                    // from the table at seedD + offset, and flag shifts the start position by one.
                    int length = lengthSeed + seedB;
                    boolean flag;
                    if (length == -1) {
                        flag = true;
                    }
                    else {
                        int step = flipCounter2 + 105;
                        flipState2 = step % 128;
                        int parity = step % 2;
                        flag = false;
                    }
                    if (flag) {
                        // byteKeys is set in the static block, so the short table is the fallback
                        // only when the byte table is absent.
                        if (byteKeys != null) {
                            int step = flipCounter2 + 1;
                            flipState2 = step % 128;
                            int parity = step % 2;
                            length = (byte) (byteKeys[seedD + offset] + seedB);
                        }
                        else {
                            length = (short) (shortKeys[seedD + offset] + seedB);
                        }
                    }
                    if (length > 0) {
                        int step = flipCounter2 + 39;
                        flipState2 = step % 128;
                        int position;
                        if (step % 2 == 0) {
                            // The odd-step branch counts down from offset + length - 2 + seedD,
                            // plus one when the length came from the table; each loop pass moves
                            // one entry lower.
                            position = ((offset << length) << 5) % seedD + (!flag ? 0 : 1);
                        }
                        else {
                            position = (offset + length - 2) + seedD + (!flag ? 0 : 1);
                        }
                        char c = (char) (base + seedA);
                        builder.append(c);
                        for (int index = 1; index < length; index++) {
                            short value;
                            if (byteKeys != null) {
                                value = (byte) (byteKeys[position] + delta);
                            }
                            else {
                                value = (short) (shortKeys[position] + delta);
                            }
                            // Characters accumulate: each step adds (key + delta) ^ mask to the
                            // previous character.
                            c += value ^ mask;
                            position--;
                            builder.append(c);
                        }
                    }
                    return builder.toString();
                }

                static {
                    flipState2 = 1;
                    flipCounter2 = 0;
                    seedB = 97;
                    seedD = 1821674071;
                    byteKeys = new byte[]{-74, -51, 62, -58, 51, -51, -44, 27, -61, 59, -47, 62, 55, -64, 63, -20, -29, 31, 53, 63, 62, -64, 60, -62, -41, -61, 57, -43, 35, -48, -35, 35, -45, 45, 97, -113, 37, 40, -33, 39, -37, 40, 38, 42, 40, -58, 42, 123, -122, 43, -45, 57, -42, -33, 40, -41, 36, 107, -93, -104, 104, -106, -53, -90, -91, 80, 19, -21, -90, 95, -81, 88, 84, -74, 15, -9, 90, -94, 72, -89, -82, 89, -90, 85, 26, -24, -94, 13, -11, 82, -94, 92, 16, -32, -96, 92, -84, 89, 86, -85, 10, -9, 90, -92, 89, 116, -78, -93, -29, 31, -11, 11, -25, 17, -30, -17, 17, -31, 31, 83, -76, 25, -25, 26, 55, -87, 80, -88, 66, -83, -92, 83, -84, 95, 16, -53, -57, -19, -25, -26, 24, -28, 43, -95, -31, 29, -9, 9, -27, 19, -32, -19, 19, -29, 29, 81, -93, -31, 27, 25, -23, 79, -92, -25, -21, 24, -27, 10, 24, -20, 87, -74, 27, -27, 24, 21, 93, -86, 53, -86, 23, -88, 80, -70, 85, 92, -85, 84, -89, -24};
                    seedA = 1852318145;
                }

                // Counters used by the parity checks.
                private static int flipState2;
                private static int flipCounter2;
            });
            // The connector is added to the owner's list right away, before the posted refresh has
            // run.
            owner.getConnectors().add(connector);
        } else {
            // The FAILED path marks the property false on the cached object and reports with a
            // null throwable.
            object.put(decodeString(new int[]{609409288, 1518387587}, 3).intern(), false);
            AdStore store = owner.statusHandler;
            String storeKey = key;
            AdEvents.FailureKind failure = AdEvents.FailureKind.FAILED;
            TaskExecutor.submit(new AdStoreFailureTask(store, storeKey, failure));
            ErrorReporter.report(decodeString(new int[]{-1713551138, 626715195, 1848234387, -284856376, -515086763, 1824812722, 1832326209, 838309821, 655534094, -102309149, 870572769, -1992664306}, 23).intern(), new StringBuilder().append(messageText).append(decodeString(new int[]{-1765420322, 1397557548, -1318000160, 2130438222, 378853129, 628919414, -1295674429, -642588399, 1965509858, -1067686959}, 19).intern()).toString(), null, true, true);
        }
        // Takes away the temporary property added before branching, so the cached entry keeps only
        // the outcome properties.
        object.remove(decodeString(new int[]{2036680372, 357755854}, 2).intern());
        int endStep = flipState + 103;
        flipCounter = endStep % 128;
        if ((endStep % 2 != 0 ? 93 : 73) != 73) {
            try {
                int size = ((Object[]) null).length;
                return;
            } catch (Throwable failure) {
                throw failure;
            }
        }
    }

    @Override
    public final void onThrowableCaught(Throwable error) {
        // Any throw from safeRun lands here: the key is marked ABORTED, and the error is reported
        // with the key appended to the message.
        AdStore store = owner.statusHandler;
        String s = key;
        AdEvents.FailureKind failure = AdEvents.FailureKind.ABORTED;
        TaskExecutor.submit(new AdStoreFailureTask(store, s, failure));
        ErrorReporter.report(decodeString(new int[]{-1713551138, 626715195, 1848234387, -284856376, -515086763, 1824812722, 1832326209, 838309821, 655534094, -102309149, 870572769, -1992664306}, 23).intern(), new StringBuilder().append(decodeString(new int[]{2129287394, -1555511857, -962276333, 1757635948, -1881277833, -1294388665, 1834685124, 1844477654, -1645559140, -115541695, -515086763, 1824812722, 1832326209, 838309821, 1575368042, -171296421}, 29).intern()).append(key).toString(), error, true, true);
        int step = flipState + 117;
        flipCounter = step % 128;
        int parity = step % 2;
    }

    // Decodes an obfuscated string constant with the block cipher.
    private static String decodeString(int[] data, int length) {
        char[] chars;
        char[] block;
        int[] keys;
        int step = flipState + 111;
        int idx;
        flipCounter = step % 128;
        // The branch depends on the parity of flipState + 111. When it is even, four chars are
        // filled per pass from two ints, each int split into its high and low 16 bits.
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            block = new char[4];
            chars = new char[data.length << 1];
            // Each call works on a clone, so the cipher never receives the shared keyTable itself.
            keys = keyTable.clone();
            idx = 0;
        } else {
            block = new char[2];
            chars = new char[data.length >> 0];
            keys = keyTable.clone();
            idx = 1;
        }
        while ((idx < data.length ? 66 : 19) == 66) {
            block[0] = (char) (data[idx] >> 16);
            block[1] = (char) data[idx];
            int next = idx + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            // The false argument selects the cipher direction used for every block here.
            BlockCipher.process(block, keys, false);
            // Each pair of ints fills four chars starting at idx * 2. Example: idx 2 writes chars
            // 4 to 7.
            int pos = idx << 1;
            chars[pos] = block[0];
            chars[pos + 1] = block[1];
            chars[pos + 2] = block[2];
            chars[pos + 3] = block[3];
            idx += 2;
            int loopStep = flipState + 51;
            flipCounter = loopStep % 128;
            int parity = loopStep % 2;
        }
        // length trims the padding left by the last block. Example: two ints give four chars, and
        // a length of 2 keeps the first two.
        return new String(chars, 0, length);
    }

    private static int[] keyTable;
    // Counters used by the parity checks.
    private static int flipCounter;
    private static int flipState;

    static {
        flipState = 1;
        keyTable = new int[]{-187086028, -934207021, 509243518, -1296142675, 1673595324, 1708964069, -1430139133, 312268428, 1763552113, -1486017936, -59482789, -972631065, -538672082, 1486778154, 1462070684, 1285161521, -1392655396, -536743895};
        flipCounter = 0;
    }
}
