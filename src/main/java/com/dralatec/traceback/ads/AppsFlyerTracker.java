/*
 * Hooks into the AppsFlyer SDK to collect install attribution and hand it, with the AppsFlyer uid,
 * to an AttributionCallback. load posts listener registration to the main thread. Five seconds
 * later it polls the stored referrer or a cached JSON value, retrying every five seconds while
 * neither is present. The wrapping ConversionListener forwards SDK callbacks to any listener that
 * was already installed and turns conversion data into a ConversionTask run by TaskExecutor. The
 * flags registered and loading are shared: registered gates polling, and a finished task sets
 * loading, which stops further polls.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Advertising tracker implementation for AppsFlyer.
 */
public final class AppsFlyerTracker implements PreferenceLoader {

    // Encoded string table and key used by decode(int, char, int).
    private static char[] encodedChars = {};
    /**
     * Mixed into every character by decode, together with the character's position and a per-call
     * mask.
     */
    private static long decodeKey = 418143154562853866L;

    /**
     * Used by registerListener to locate the SDK singleton's listener field by its type rather
     * than by a field name.
     */
    FieldCache reflector = new FieldCache();

    /**
     * Reads the AppsFlyer unique-id and adds it to the specified data bundle.
     */
    public static void putAppsFlyerUid(Context context, JSONObject data) {
        // The uid may be null when getAppsFlyerUid swallowed a failure; a JSONException from put
        // is only logged and leaves data as it was.
        try {
            data.put(decode(0, '\u3660', 3).intern(), getAppsFlyerUid(context));
        } catch (JSONException e) {
            LogUtils.LogError(decode(3, '\0', 25).intern(), decode(28, '\0', 27).intern(), e);
        }
    }

    /**
     * Any Throwable from the SDK is reported and turned into null, so callers never see an
     * exception from here.
     */
    private static String getAppsFlyerUid(Context context) {
        try {
            return AppsFlyerLib.getInstance().getAppsFlyerUID(context);
        } catch (Throwable e) {
            ErrorReporter.report(decode(3, '\0', 25).intern(), decode(55, '\0', 27).intern(),
                    decode(82, '\ub7dc', 9).intern(), e, null);
            return null;
        }
    }

    /**
     * Splits the referrer into pairs, then each pair at its first separator into key and value,
     * keeping first-seen key order in a LinkedHashMap. Three raw keys are renamed on their way in.
     * Afterwards an install time and a default entry are added when missing, and one aliased key
     * may be dropped.
     */
    static Map<String, String> parseReferrer(Context context, String referrer) {
        Map<String, String> referrerParams = new LinkedHashMap<String, String>();

        // Set when the third alias is seen, so that the second alias's target key is removed after
        // all pairs are read.
        boolean dropAliasedKey = false;
        for (String pair : referrer.split(decode(127, '\u7e42', 1).intern())) {
            int idx = pair.indexOf(decode(128, '\0', 1).intern());
            // A separator at index 0 or no separator at all makes the whole pair the key.
            String key = idx > 0 ? pair.substring(0, idx) : pair;
            if (!referrerParams.containsKey(key)) {
                // Some keys are stored under another name.
                if (key.equals(decode(129, '\u1694', 1).intern())) {
                    key = decode(130, '\uf4a5', 8).intern();
                } else if (key.equals(decode(138, '\u19ba', 3).intern())) {
                    key = decode(141, '\u3018', 12).intern();
                } else if (key.equals(decode(153, '\u30a4', 6).intern())) {
                    key = decode(159, '\u0854', 6).intern();
                    dropAliasedKey = true;
                }
                referrerParams.put(key, new String());
            }

            // Runs for every pair, so a repeated key keeps its first position but takes the last
            // value. The value is null when the pair has no separator, starts with it, or ends
            // right after it.
            referrerParams.put(key, idx > 0 && pair.length() > idx + 1 ? pair.substring(idx + 1) : null);
        }

        // Fill in the install time when the referrer does not carry it.
        try {
            // The install time is only filled in when absent. PackageManager's first install time
            // is formatted with a fixed pattern. Any failure, such as a missing package entry,
            // leaves the key absent instead of failing the parse.
            if (!referrerParams.containsKey(decode(165, '\u034a', 12).intern())) {
                final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                final long firstInstallTime = packageInfo.firstInstallTime;

                DateFormat formatter = new SimpleDateFormat(decode(177, '\u90ee', 19).intern());
                referrerParams.put(decode(165, '\u034a', 12).intern(), formatter.format(new Date(firstInstallTime)));
            }
        } catch (Exception ignored) {
        }

        // Supplies a default value when the referrer did not carry this key.
        if (!referrerParams.containsKey(decode(196, '\ue6be', 9).intern())) {
            referrerParams.put(decode(196, '\ue6be', 9).intern(), decode(205, '\ue3bc', 11).intern());
        }

        // The third alias drops the key of the second one.
        if (dropAliasedKey) {
            // Done after the loop, so the removal applies even when the second alias appears after
            // the third.
            referrerParams.remove(decode(141, '\u3018', 12).intern());
        }

        return referrerParams;
    }

    /**
     * Returns null, not an empty map, when the cached text is not valid JSON. The exclusion list
     * holds a single key. getString turns non-string values into text. Result order is not kept.
     */
    private static Map<String, String> parseJsonMap(String cached) {
        Map<String, String> referrerParams = new HashMap<String, String>();

        try {
            JSONObject map = new JSONObject(cached);

            for (Iterator<String> it = map.keys(); it.hasNext(); ) {
                String key = it.next();

                // Excluded keys are skipped.
                if (!Arrays.asList(decode(216, '\0', 8).intern()).contains(key)) {
                    referrerParams.put(key, map.getString(key));
                }
            }
        } catch (JSONException e) {
            return null;
        }

        return referrerParams;
    }

    /**
     * Set by ConversionTask after the callback returns; once true, the delayed poll does nothing
     * and schedules no retry.
     */
    boolean loading = false;
    boolean registered = false;
    /**
     * Counts poll attempts, the first included; attempts stop once it reaches 20.
     */
    int retryCount = 0;

    @Override
    public void load(final Context context, final AttributionCallback callback) {
        final AppsFlyerTracker self = this;
        // Posted before the delayed poll on the same main looper, so registration runs first. If
        // it fails, registered stays false and the poll does nothing.
        new Handler(Looper.getMainLooper()).post(new SafeRunnable() {
            @Override
            public void safeRun() {
                registerListener(context, callback);
            }
        });

        new Handler(Looper.getMainLooper()).postDelayed(new SafeRunnable() {
            @Override
            public void safeRun() {
                boolean shouldRun = registered && !loading;
                try {
                    if (shouldRun) {
                        // Incremented before the read, so the cap of 20 counts attempts rather
                        // than failures.
                        retryCount++;

                        Map attribution = readAttributionData(context);
                        dispatchAttribution(self, context, attribution, callback);
                    }
                } catch (Exception e) {
                    // readAttributionData signals "nothing yet" with a RuntimeException; other
                    // exceptions end polling for good. The new Handler binds to the current
                    // looper, which is the main one, because this runs there.
                    if (e instanceof RuntimeException && retryCount < 20) {
                        // Retry in 5 seconds if no attribution data was found.
                        new Handler().postDelayed(this, 5000);
                    }
                }
            }
        }, 5000);
    }

    /**
     * Registers a conversion listener that wraps the one already set, if any.
     */
    private void registerListener(Context context, AttributionCallback callback) {
        try {
            // Reads whatever listener the SDK singleton already holds, so it can be wrapped rather
            // than replaced.
            Field field = reflector.finder().findField(AppsFlyerLib.getInstance().getClass(),
                    AppsFlyerConversionListener.class, 0, true, 0, 0, false, 0);
            field.setAccessible(true);
            AppsFlyerConversionListener existing = (AppsFlyerConversionListener) field.get(AppsFlyerLib.getInstance());

            // Skipping an existing wrapper keeps repeated load calls from nesting wrappers around
            // each other.
            if (!(existing instanceof ConversionListener)) {
                // Register our listener
                AppsFlyerLib.getInstance().registerConversionListener(context, new ConversionListener(context, existing,
                        callback));
            }

            // Also set when the wrapper was already in place, so polling still proceeds.
            registered = true;
        } catch (Throwable e) {
            ErrorReporter.report(decode(3, '\0', 25).intern(), decode(224, '\0', 28).intern(),
                    decode(82, '\ub7dc', 9).intern(), e, null);
        }
    }

    private static Map readAttributionData(Context context) throws RuntimeException {
        // The referrer is preferred when it is non-empty and contains a marker substring.
        // Otherwise the cached JSON from private preferences is used. With neither, a
        // RuntimeException tells load to try again.
        final SharedPreferences preferences = context.getSharedPreferences(decode(91, '\0', 14).intern(), Context.MODE_PRIVATE);

        final String referrer = AppsFlyerProperties.getInstance().getReferrer(context);
        // use the referrer value if available
        if (referrer != null && referrer.length() > 0 && referrer.contains(decode(105, '\ua1a6', 9).intern())) {
            return parseReferrer(context, referrer);
        }

        // use the cached value if possible
        final String cachedData = preferences.getString(decode(114, '\ua4a1', 13).intern(), null);
        if (cachedData != null && cachedData.length() > 0) {
            // Unparseable cache text yields null here, and that null is dispatched as the
            // attribution map.
            return parseJsonMap(cachedData);
        }

        throw new RuntimeException();
    }

    /**
     * Passes the map through unchanged; only dispatchConversion converts values to strings.
     */
    static void dispatchAttribution(AppsFlyerTracker self, Context context, Map map, AttributionCallback callback) {
        ConversionTask conversionTask = new ConversionTask(self, callback, map, context);
        TaskExecutor.execute(conversionTask);
    }

    static void dispatchConversion(AppsFlyerTracker self, Context context, Map conversionData,
                                   AttributionCallback callback) {
        // Make our own copy of the values map to ensure everything is a string.

        Map<String, String> values = new HashMap<String, String>();
        // Keys are cast to String, so a non-string key throws. Null values are dropped: {a: 1, b:
        // null} becomes {a: "1"}.
        Iterator keys = conversionData.keySet().iterator();

        while (keys.hasNext()) {
            String key = (String) keys.next();
            Object val = conversionData.get(key);
            if (val != null) {
                values.put(key, val.toString());
            }
        }

        ConversionTask conversionTask = new ConversionTask(self, callback, values, context);
        TaskExecutor.execute(conversionTask);
    }

    // Decodes a string from the encoded table.
    static String decode(int offset, char mask, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ mask);
        }
        return new String(chars);
    }

    /**
     * Wraps the listener that was installed before it. Data callbacks first dispatch into a
     * ConversionTask; any error there is reported silently, and the delegate is still called.
     * Failure and app-open callbacks only forward.
     */
    final class ConversionListener implements AppsFlyerConversionListener {
        // Keys passed to PairCipher by decodeMessage.
        private static final char FIRST_KEY = '\uc128';
        private static final char SECOND_KEY = '\u1572';
        private static final char THIRD_KEY = '\udd17';
        private static final char FOURTH_KEY = '\u7235';

        private AppsFlyerConversionListener delegate;
        private AttributionCallback callback;
        private Context appContext;
        /**
         * Bound to the tracker whose registerListener created this wrapper, so tasks update that
         * instance's loading flag.
         */
        private AppsFlyerTracker owner = AppsFlyerTracker.this;

        ConversionListener(Context context, AppsFlyerConversionListener p_delegate, AttributionCallback p_callback) {
            // Stores the application context because the SDK singleton keeps this listener, and
            // thus this context, alive.
            this.appContext = context.getApplicationContext();
            this.delegate = p_delegate;
            this.callback = p_callback;
        }

        @Override
        public void onConversionDataSuccess(Map<String, Object> conversionData) {
            try {
                // Converts Object values to strings before they reach the callback.
                dispatchConversion(owner, appContext, conversionData, callback);
            } catch (Throwable e) {
                ErrorReporter.reportSilently(decodeMessage("").intern(), decodeMessage("").intern(), e, false);
            }

            if (delegate != null) {
                delegate.onConversionDataSuccess(conversionData);
            }
        }

        @Override
        public void onConversionDataFail(String errorMessage) {
            if (delegate != null) {
                delegate.onConversionDataFail(errorMessage);
            }
        }

        public void onInstallConversionDataLoaded(Map<String, String> conversionData) {
            try {
                // These values are already strings, so they are passed through dispatchAttribution
                // without conversion.
                dispatchAttribution(owner, appContext, conversionData, callback);
            } catch (Throwable e) {
                ErrorReporter.reportSilently(decodeMessage("").intern(), decodeMessage("").intern(), e, false);
            }

            if (delegate != null) {
                delegate.onInstallConversionDataLoaded(conversionData);
            }
        }

        public void onInstallConversionFailure(String errorMessage) {
            if (delegate != null) {
                delegate.onInstallConversionFailure(errorMessage);
            }
        }

        @Override
        public void onAppOpenAttribution(Map<String, String> attributionData) {
            if (delegate == null) {
                return;
            }

            delegate.onAppOpenAttribution(attributionData);
        }

        @Override
        public void onAttributionFailure(String errorMessage) {
            if (!(delegate == null))
                delegate.onAttributionFailure(errorMessage);
        }

        // Decodes pairs of chars; the first decoded char holds the length.
        private String decodeMessage(String encoded) {
            // Works two chars at a time through PairCipher with the four keys, so the input needs
            // an even length. The first decoded char gives the length of the text that follows it.
            char[] input = encoded.toCharArray();
            char[] output = new char[input.length];
            char[] pair = new char[2];
            for (int i = 0; i < input.length; i += 2) {
                pair[0] = input[i];
                pair[1] = input[i + 1];
                PairCipher.decrypt(pair, FIRST_KEY, SECOND_KEY, THIRD_KEY, FOURTH_KEY);
                output[i] = pair[0];
                output[i + 1] = pair[1];
            }
            return new String(output, 1, output[0]);
        }
    }

    /**
     * Delivers one attribution result on TaskExecutor: the callback gets a decoded name, the data
     * map and the current AppsFlyer uid.
     */
    static final class ConversionTask extends SafeRunnable {
        // Encoded table and offsets used by decodeName.
        private static byte[] encodedBytes = {-52, -6};
        private static short[] encodedShorts;
        private static int charBase = -1950222646;
        private static int lengthBase = 54;
        private static int indexBase = 836949725;

        private AppsFlyerTracker tracker;
        private AttributionCallback callback;
        private Map data;
        private Context context;

        ConversionTask(AppsFlyerTracker tracker, AttributionCallback callback, Map data, Context context) {
            this.tracker = tracker;
            this.callback = callback;
            this.data = data;
            this.context = context;
        }

        @Override
        public void safeRun() throws Exception {
            callback.onAttributionData(decodeName(1950222743, -55, (short) 120, -836949725, (byte) 119).intern(), data,
                    getAppsFlyerUid(context));

            // Set only after the callback returns normally, so a throwing callback leaves polling
            // active.
            tracker.loading = true;
        }

        private static String decodeName(int charOffset, int length, short shift, int index, byte mask) {
            StringBuilder builder = new StringBuilder();
            int count = length + lengthBase;
            boolean lengthFromTable = count == -1;
            if (lengthFromTable) {
                // The byte table is preferred; the short table is read only when encodedBytes is
                // null.
                if (encodedBytes != null) {
                    count = (byte) (encodedBytes[indexBase + index] + lengthBase);
                } else {
                    count = (short) (encodedShorts[indexBase + index] + lengthBase);
                }
            }
            if (count > 0) {
                // The walk starts at the far end of the run and moves backward. It skips one more
                // slot when the length came from the table, since that slot held the length
                // itself.
                int position = index + count - 2 + indexBase + (lengthFromTable ? 1 : 0);
                // The first char comes from charOffset plus charBase. Each later char adds the
                // shifted table entry XORed with mask to the previous char.
                char c = (char) (charOffset + charBase);
                builder.append(c);
                for (int i = 1; i < count; i++) {
                    if (encodedBytes != null) {
                        c += (byte) (encodedBytes[position] + shift) ^ mask;
                    } else {
                        c += (short) (encodedShorts[position] + shift) ^ mask;
                    }
                    position--;
                    builder.append(c);
                }
            }
            return builder.toString();
        }
    }
}
