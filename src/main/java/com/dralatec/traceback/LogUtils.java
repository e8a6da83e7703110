package com.dralatec.traceback;

import android.util.Log;

import org.json.JSONObject;

/** The library's log: debug lines only while logDebug is set; external lines always. */
public final class LogUtils {

    public static boolean logDebug;

    private LogUtils() {
    }

    public static void ExtLogInfo(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void ExtLogError(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void LogError(String tag, String msg) {
        if (logDebug) {
            Log.e(tag, msg);
        }
    }

    public static void LogError(String tag, String msg, Throwable t) {
        if (logDebug) {
            Log.e(tag, msg, t);
        }
    }

    public static void LogDebug(String tag, String msg) {
        if (logDebug) {
            Log.d(tag, msg);
        }
    }

    public static void LogDebug(String tag, String msg, JSONObject json) {
        LogDebug(tag, msg + json);
    }

    public static void LogDebug(String tag, String msg, Object... args) {
        if (logDebug) {
            StringBuilder line = new StringBuilder(msg);
            for (Object arg : args) {
                line.append(' ').append(arg);
            }
            Log.d(tag, line.toString());
        }
    }
}
