/*
 * Fills the controller's connector map from the sync manager's items, then starts the connectors
 * with the shared ad identifiers and the callback. When the controller is enabled, that start is
 * queued on the sync manager; otherwise it runs at once inside safeRun. A pending task is then
 * added to the sync manager. When it runs, it reads the map again, writes a debug log line and
 * calls unloadMatchingConnectors. The two log texts come from a decoder held in that task, which
 * rebuilds characters two at a time from a character table.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

final class StartTask extends SafeRunnable
{
    final AdsController owner;
    final Context context;
    final Runnable callback;

    StartTask(AdsController owner, Context context, Runnable callback)
    {
        super();
        this.owner = owner;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void safeRun()
    {
        // The map is set before startConnectors is reached on either branch, whether that call
        // runs now or from the queue.
        owner.connectorMap = SyncManager.getInstance().getItems();
        if (owner.enabled)
        {
            // Enabled: the start waits in the sync manager's queue, and SyncManager decides when
            // it runs.
            SyncManager.getInstance().queueTask(new Callback2() {
                @Override
                public final void execute()
                {
                    owner.startConnectors(context, AdIdentifiers.getInstance(), callback);
                }
            });
        }
        else
        {
            // Not enabled: the connectors start on this thread, before the pending task below is
            // added.
            owner.startConnectors(context, AdIdentifiers.getInstance(), callback);
        }
        SyncManager.getInstance().addPendingTask(new Callback2() {
            private static char keyChar = 5;
            private static int flowIndex = 1;
            private static int flowStep = 0;
            private static char[] keyTable = {};

            @Override
            public final void execute()
            {
                int step = flowStep + 99;
                flowIndex = step % 128;
                int parity = step % 2;
                // The map is read again when this task runs, not reused from the read in safeRun.
                owner.connectorMap = SyncManager.getInstance().getItems();
                // Both texts are decoded on every run; intern() returns the one shared String
                // instance for equal text.
                LogUtils.LogDebug(decodeText(23, "", (byte)29).intern(), decodeText(32, "", (byte)16).intern());
                owner.unloadMatchingConnectors();
                int endStep = flowStep + 55;
                flowIndex = endStep % 128;
                int endParity = endStep % 2;
            }

            // Builds length characters from encoded, using keyTable and keyChar through the
            // CharMath row, column, mirror and combine helpers. An odd length handles its last
            // character alone, then the rest go in pairs.
            private static String decodeText(int length, String encoded, byte delta)
            {
                char[] source = encoded != null ? encoded.toCharArray() : null;
                char[] table = keyTable;
                char key = keyChar;
                char[] result = new char[length];
                if (length % 2 != 0)
                {
                    length--;
                    // For length 23, result[22] is source[22] minus delta, and the loop covers the
                    // pairs from 0 to 21.
                    result[length] = (char)(source[length] - delta);
                }
                if (length > 1)
                {
                    int step = flowIndex + 73;
                    flowStep = step % 128;
                    int parity = step % 2;
                    for (int position = 0; position < length; position += 2)
                    {
                        int loopStep = flowStep + 97;
                        flowIndex = loopStep % 128;
                        int loopParity = loopStep % 2;
                        char first = source[position];
                        int next = position + 1;
                        char second = source[next];
                        // Equal characters skip the table: each is only shifted down by delta.
                        if (first == second)
                        {
                            result[position] = (char)(first - delta);
                            result[next] = (char)(second - delta);
                        }
                        else
                        {
                            int firstRow = CharMath.rowOf(first, key);
                            int firstCol = CharMath.colOf(first, key);
                            int secondRow = CharMath.rowOf(second, key);
                            int secondCol = CharMath.colOf(second, key);
                            // Same column: each character takes the table entry at its mirrored
                            // row, with its column kept.
                            if (firstCol == secondCol)
                            {
                                int firstMirror = CharMath.mirror(firstRow, key);
                                int secondMirror = CharMath.mirror(secondRow, key);
                                int firstIndex = CharMath.combine(firstMirror, firstCol, key);
                                int secondIndex = CharMath.combine(secondMirror, secondCol, key);
                                result[position] = table[firstIndex];
                                result[next] = table[secondIndex];
                            }
                            else if (firstRow == secondRow)
                            {
                                // Same row: each character takes the table entry at its mirrored
                                // column, with its row kept.
                                int rowStep = flowIndex + 63;
                                flowStep = rowStep % 128;
                                int rowParity = rowStep % 2;
                                int firstMirror = CharMath.mirror(firstCol, key);
                                int secondMirror = CharMath.mirror(secondCol, key);
                                int firstIndex = CharMath.combine(firstRow, firstMirror, key);
                                int secondIndex = CharMath.combine(secondRow, secondMirror, key);
                                result[position] = table[firstIndex];
                                result[next] = table[secondIndex];
                            }
                            else
                            {
                                // Neither row nor column shared: the two swap columns, so the
                                // first keeps its row with the second's column, and the second
                                // keeps its row with the first's.
                                int firstIndex = CharMath.combine(firstRow, secondCol, key);
                                int secondIndex = CharMath.combine(secondRow, firstCol, key);
                                result[position] = table[firstIndex];
                                result[next] = table[secondIndex];
                            }
                        }
                    }
                }
                return new String(result);
            }
        });
    }
}
