package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.List;

/**
 * load ad. wrap in try/catch.
 */
final class EntryLoadTask extends SafeRunnable
{
    private AdsController owner;
    private String key;
    private Context context;
    private String id;
    private List list;
    private static long keySeed = -5467977080842030366L;
    private static int flowStep = 1;
    private static int flowIndex = 0;

    EntryLoadTask(AdsController owner, String key, Context context, String id, List list)
    {
        super();
        this.owner = owner;
        this.key = key;
        this.context = context;
        this.id = id;
        this.list = list;
    }

    @Override
    public final void safeRun()
    {
        LogUtils.LogDebug(decodeLabel("").intern(), decodeLabel("").intern() + key);
        try
        {
            owner.requestEntries(context, id, key, list);
        }
        catch (Throwable error)
        {
            AdStore store = owner.statusHandler;
            String failedKey = key;
            AdEvents.FailureKind kind = AdEvents.FailureKind.LOAD_ERROR;
            TaskExecutor.runAsync(new AdStoreFailureTask(store, failedKey, kind));
            owner.getStringCache().put(id, ErrorReporter.describe(error).toString());
            ErrorReporter.report(decodeLabel("").intern(), decodeLabel("").intern() + key, error, true, true);
            return;
        }
        int step = flowIndex + 105;
        flowStep = step % 128;
        if (step % 2 != 0)
            return;
        int trap = 24 / 0;
    }

    private static String decodeLabel(String encoded)
    {
        int step = flowIndex + 103;
        flowStep = step % 128;
        int parity = step % 2;
        char[] source;
        if (encoded != null)
        {
            source = encoded.toCharArray();
            int charStep = flowStep + 15;
            flowIndex = charStep % 128;
            int charParity = charStep % 2;
        }
        else
            source = null;
        char first = source[0];
        char[] result = new char[source.length - 1];
        int position = 1;
        while (position < source.length)
        {
            int loopStep = flowIndex + 81;
            flowStep = loopStep % 128;
            if (loopStep % 2 == 0)
            {
                result[position % 1] = (char) (int) (source[position] & position - first ^ keySeed);
                position += 5;
                continue;
            }
            result[position - 1] = (char) (int) (source[position] ^ position * first ^ keySeed);
            position++;
        }
        return new String(result);
    }
}
