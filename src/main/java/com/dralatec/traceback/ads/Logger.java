package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

/** Log lines of the script engine and the observers. */
final class Logger {

    private Logger() {
    }

    static void log(String tag, String msg) {
        LogUtils.LogDebug(tag, msg);
    }

    static void log(String tag, String msg, Throwable t) {
        error(tag, msg, t);
    }

    static void logError(String tag, String msg, Throwable t) {
        error(tag, msg, t);
    }

    static void error(String tag, String msg, Throwable t) {
        if (t == null) {
            LogUtils.LogError(tag, msg);
        } else {
            LogUtils.LogError(tag, msg, t);
        }
    }
}
