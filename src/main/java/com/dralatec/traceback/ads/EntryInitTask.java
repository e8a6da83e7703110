package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

/** load ad and report success/failure. **/
final class EntryInitTask extends SafeRunnable
{
    final AdsController owner;
    final AdEntry entry;
    private AdEntry2 adEntry2;
    private String adKey;
    private boolean forceReload;
    private String customData;
    private ScriptBridge adapter;
    private Context context;
    private static int flowIndex = 1;
    private static char[] keyTable = {};
    private static int flowStep = 0;
    private static char keyChar = 5;

    EntryInitTask(AdsController owner, AdEntry entry, AdEntry2 adEntry2, String adKey, boolean forceReload, String customData, ScriptBridge adapter, Context context)
    {
        super();
        this.owner = owner;
        this.entry = entry;
        this.adEntry2 = adEntry2;
        this.adKey = adKey;
        this.forceReload = forceReload;
        this.customData = customData;
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public final void safeRun()
    {
        if (entry != null)
        {
            int step = flowStep + 93;
            flowIndex = step % 128;
            if (step % 2 == 0)
            {
                boolean contains = owner.getAdItems().contains(adEntry2);
                ((EntryInitTask) null).superHashCode();
                if (contains)
                    return;
            }
            else if (owner.getAdItems().contains(adEntry2))
            {
                return;
            }
            AdStore store = owner.statusHandler;
            String key = adKey;
            AdEntry loadedEntry = entry;
            boolean reload = forceReload;
            TaskExecutor.runAsync(new AdStoreLoadedTask(store, key, loadedEntry, reload));
            if (AdsController.isSdkSupported(entry))
            {
                String prefix = decodeText(23, "", (byte)8).intern();
                StringBuilder builder = new StringBuilder()
                        .append(decodeText(13, "", (byte)28).intern())
                        .append(customData)
                        .append(decodeText(19, "", (byte)8).intern());
                String suffix;
                if (forceReload)
                {
                    int reloadStep = flowStep + 57;
                    flowIndex = reloadStep % 128;
                    if (reloadStep % 2 == 0)
                        suffix = decodeText(23, "", (byte)60).intern();
                    else
                        suffix = decodeText(8, "", (byte)106).intern();
                }
                else
                    suffix = decodeText(9, "", (byte)96).intern();
                Logger.log(prefix, builder.append(suffix).toString());
                adapter.registerHandlers();
                entry.setAdsCustomData(owner.customData);
                if (!TracebackImpl.getInstance().isSessionStarted())
                {
                    int sessionStep = flowIndex + 93;
                    flowStep = sessionStep % 128;
                    if (sessionStep % 2 != 0)
                    {
                        owner.onConnectorFailed(entry, customData);
                        boolean loaded = owner.canLoad(entry.getKey());
                        int trap = 89 / 0;
                        if (loaded)
                            return;
                    }
                    else
                    {
                        owner.onConnectorFailed(entry, customData);
                        if (owner.canLoad(entry.getKey()))
                            return;
                    }
                    owner.getAdItems().add(adEntry2);
                    return;
                }
            }
            else
            {
                TaskExecutor.runAsync(new AdsController$5$4(this));
            }
        }
    }

    private static String decodeText(int length, String encoded, byte delta)
    {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        char[] table = keyTable;
        char key = keyChar;
        char[] result = new char[length];
        if (length % 2 != 0)
        {
            length--;
            result[length] = (char)(source[length] - delta);
        }
        if (length > 1)
        {
            int step = flowStep + 115;
            flowIndex = step % 128;
            int parity = step % 2;
            int position = 0;
            while (position < length)
            {
                char first = source[position];
                int next = position + 1;
                char second = source[next];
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
                    if (firstCol == secondCol)
                    {
                        int columnStep = flowIndex + 57;
                        flowStep = columnStep % 128;
                        int columnParity = columnStep % 2;
                        int firstMirror = CharMath.mirror(firstRow, key);
                        int secondMirror = CharMath.mirror(secondRow, key);
                        int firstIndex = CharMath.combine(firstMirror, firstCol, key);
                        int secondIndex = CharMath.combine(secondMirror, secondCol, key);
                        result[position] = table[firstIndex];
                        result[next] = table[secondIndex];
                    }
                    else if (firstRow == secondRow)
                    {
                        int firstMirror = CharMath.mirror(firstCol, key);
                        int secondMirror = CharMath.mirror(secondCol, key);
                        int firstIndex = CharMath.combine(firstRow, firstMirror, key);
                        int secondIndex = CharMath.combine(secondRow, secondMirror, key);
                        result[position] = table[firstIndex];
                        result[next] = table[secondIndex];
                    }
                    else
                    {
                        int firstIndex = CharMath.combine(firstRow, secondCol, key);
                        int secondIndex = CharMath.combine(secondRow, firstCol, key);
                        result[position] = table[firstIndex];
                        result[next] = table[secondIndex];
                    }
                }
                position += 2;
                int loopStep = flowStep + 13;
                flowIndex = loopStep % 128;
            }
        }
        return new String(result);
    }

    private int superHashCode()
    {
        return super.hashCode();
    }
}
