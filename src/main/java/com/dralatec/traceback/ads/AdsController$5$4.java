/*
 * When the entry's key is not yet in the owner's string cache, this queues a NOT_SUPPORTED failure
 * on the status store. It then caches a JSON form of the entry carrying a false flag, caches the
 * store's encoded key, and reports that encoded value. The key for both the flag and the report
 * comes from decodeSegments. The static counters flowIndex and flowStep are shared by both
 * methods, and each step stores its value modulo 128.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONException;
import org.json.JSONObject;

/** Records the failure of an entry whose result has not been stored yet. **/
final class AdsController$5$4 extends SafeRunnable
{
    /**
     * Enclosing task; its owner supplies the caches and store, and its entry supplies the key and
     * JSON source.
     */
    private EntryInitTask val$outer;
    /**
     * Together with useSegments, selects the decodeSegments input: raw bytes first, then text
     * characters, and the codes array only when both flags are false.
     */
    private static boolean useBytes = true;
    private static boolean useSegments = true;
    /**
     * Rewritten by both methods on each step; in decodeSegments, the parity of each step picks the
     * branch.
     */
    private static int flowIndex = 1;
    private static int flowStep = 0;
    /**
     * Each decoded character is an entry of this table minus shift.
     */
    private static char[] keyTable = {};
    private static int shift = 155;

    AdsController$5$4(EntryInitTask outer)
    {
        super();
        this.val$outer = outer;
    }

    @Override
    public final void safeRun()
    {
        int step = flowStep + 103;
        flowIndex = step % 128;
        int parity = step % 2;
        if (!this.val$outer.owner.getStringCache().containsKey(this.val$outer.entry.getKey()))
        {
            AdStore store = this.val$outer.owner.statusHandler;
            String key = this.val$outer.entry.getKey();
            AdEvents.FailureKind kind = AdEvents.FailureKind.NOT_SUPPORTED;
            // The failure is recorded on another thread, so it may finish after the caching below.
            TaskExecutor.runAsync(new AdStoreFailureTask(store, key, kind));
            JSONObject json = AdsController.connectorToJson(this.val$outer.entry);
            try
            {
                // If put throws JSONException, the handler below swallows it and the JSON is still
                // cached without the flag.
                json.put(decodeSegments(null, 127, null, "").intern(), false);
                int nextStep = flowStep + 51;
                flowIndex = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            catch (JSONException ex)
            {
                // the result is stored without the flag
            }
            // The JSON cache is filled before the string cache, so on this thread the guard key
            // only appears once the JSON is stored.
            this.val$outer.owner.getJsonCache().put(this.val$outer.entry.getKey(), json);
            // One encoded value feeds both the string cache and the report, so the two always
            // match.
            String encoded = this.val$outer.owner.statusHandler.encode(this.val$outer.entry.getKey());
            this.val$outer.owner.getStringCache().put(this.val$outer.entry.getKey(), encoded);
            ErrorReporter.report(decodeSegments(null, 127, null, "").intern(), encoded, null, true, true);
        }
    }

    /**
     * Output runs in reverse: position i reads input element length-1-i. For three inputs,
     * result[0] comes from element 2 and result[2] from element 0.
     */
    private static String decodeSegments(String text, int base, int[] codes, String raw)
    {
        try
        {
            Object input = text;
            int step = flowIndex + 125;
            flowStep = step % 128;
            int parity = step % 2;
            // ISO-8859-1 maps each char to exactly one byte, so byte count equals string length.
            byte[] bytes = raw != null ? raw.getBytes("ISO-8859-1") : null;
            int index = 0;
            if (text != null)
            {
                int charStep = flowIndex + 11;
                flowStep = charStep % 128;
                if (charStep % 2 != 0)
                {
                    input = text.toCharArray();
                    int trap = 85 / 0;
                }
                else
                {
                    input = text.toCharArray();
                }
            }
            char[] chars = (char[]) input;
            char[] table = keyTable;
            int offset = shift;
            if (useBytes)
            {
                int bytesStep = flowIndex + 113;
                flowStep = bytesStep % 128;
                int length = bytes.length;
                char[] result = new char[length];
                int position = 0;
                while (position < length)
                {
                    int loopStep = flowStep + 55;
                    flowIndex = loopStep % 128;
                    if (loopStep % 2 != 0)
                    {
                        // The byte path adds base before the table lookup, while the character and
                        // code paths subtract it.
                        result[position] = (char) (table[bytes[length - 1 - position] + base] - offset);
                        position++;
                        continue;
                    }
                    result[position] = (char) (table[bytes[(length >>> 0) % position] << base] >>> offset);
                    position += 32;
                }
                String decoded = new String(result);
                int endStep = flowStep + 71;
                flowIndex = endStep % 128;
                if (endStep % 2 == 0)
                {
                    ((AdsController$5$4) null).superHashCode();
                    return decoded;
                }
                return decoded;
            }
            if (useSegments)
            {
                int segmentStep = flowIndex + 43;
                flowStep = segmentStep % 128;
                int segmentParity = segmentStep % 2;
                int length = chars.length;
                char[] result = new char[length];
                int startStep = flowStep + 87;
                flowIndex = startStep % 128;
                int startParity = startStep % 2;
                for (; index < length; index++)
                {
                    int loopStep = flowStep + 15;
                    flowIndex = loopStep % 128;
                    int loopParity = loopStep % 2;
                    result[index] = (char) (table[chars[length - 1 - index] - base] - offset);
                }
                return new String(result);
            }
            // Reached only when useBytes and useSegments are both false.
            int length = codes.length;
            char[] result = new char[length];
            for (int position = 0; position < length; position++)
            {
                result[position] = (char) (table[codes[length - 1 - position] - base] - offset);
            }
            return new String(result);
        }
        catch (Throwable undeclared)
        {
            // Passes any failure, including the checked encoding exception, up unchanged without
            // declaring it.
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable leave a method that declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    private int superHashCode()
    {
        return super.hashCode();
    }
}
