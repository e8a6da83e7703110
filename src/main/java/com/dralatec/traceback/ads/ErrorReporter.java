package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.io.PrintWriter;
import java.io.StringWriter;

/** Reports the library's own errors to its log; a reported error never reaches the app. */
final class ErrorReporter {

    private ErrorReporter() {
    }

    static void report(String tag, String msg, Throwable t, boolean external) {
        if (external) {
            LogUtils.ExtLogError(tag, msg + ' ' + t);
        }
        LogUtils.LogError(tag, msg, t);
    }

    static void report(String tag, String msg, Throwable t, boolean external, boolean silent) {
        if (!silent) {
            report(tag, msg, t, external);
        }
    }

    static void report(String tag, String msg, String sdk, Throwable t, Object extra) {
        report(tag, sdk + ' ' + msg, t, false);
    }

    static void reportError(String tag, String msg, String sdk, Throwable t, Object extra) {
        report(tag, msg, sdk, t, extra);
    }

    static void logException(String tag, String msg, Throwable t, boolean external) {
        report(tag, msg, t, external);
    }

    static void reportSilently(String tag, String msg, Throwable t, boolean external) {
        LogUtils.LogError(tag, msg, t);
    }

    /** An error the script of a web page reports: tag, message, source and stack. */
    static void reportEvent(String tag, String msg, String source, String stack) {
        LogUtils.LogError(tag, msg + ' ' + source + ' ' + stack);
    }

    /** The throwable with its stack, as text. */
    static Object describe(Throwable t) {
        StringWriter out = new StringWriter();
        t.printStackTrace(new PrintWriter(out));
        return out;
    }
}
