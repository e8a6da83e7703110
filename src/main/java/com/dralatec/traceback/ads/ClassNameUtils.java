package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Small helpers: clocks, names, preferences, URL matching and launching loads. */
final class ClassNameUtils {

    private ClassNameUtils() {
    }

    static long currentTime() {
        return System.currentTimeMillis();
    }

    static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    static Number now() {
        return Long.valueOf(System.currentTimeMillis());
    }

    static long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }

    static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The library's class name, as the server is told it. */
    static String getClassName() {
        return ClassNameUtils.class.getPackage().getName();
    }

    static String getSimpleName() {
        return ClassNameUtils.class.getSimpleName();
    }

    static String combine(String name, String suffix) {
        return name + suffix;
    }

    static int compare(String a, String b) {
        return VersionUtils.compare(a, b);
    }

    /**
     * The first match of the patterns in text: a pattern's first group where it has one, else all
     * it matched; null where none matches.
     */
    static String findMatch(String text, List<String> patterns) {
        if (text == null || patterns == null) {
            return null;
        }
        for (String pattern : patterns) {
            Matcher matcher = Pattern.compile(pattern).matcher(text);
            if (matcher.find()) {
                return matcher.groupCount() > 0 ? matcher.group(1) : matcher.group();
            }
        }
        return null;
    }

    /** The host of a URL, or null. */
    static String extractDomain(String url) {
        return url == null ? null : Uri.parse(url).getHost();
    }

    static void execute(LoadTask task, Listener listener, TaskRunner.Supplier supplier) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, listener, supplier);
    }
}
