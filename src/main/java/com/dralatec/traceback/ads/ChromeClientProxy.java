/*
 * Sits between WebView and two WebChromeClient instances, running the delegate inside a Throwable
 * catch and then either the fallback client or the inherited default, whose result alone is
 * returned. Two static counters are shared by all instances and advanced in nearly every callback
 * and in decode; they only choose between equivalent branches. Their parity is fixed from class
 * initialization onward. Report labels come from decode, which reads the static character table
 * filled during class initialization, so that initialization must succeed before any instance can
 * exist. Through the ScriptInvoker interface, invoke hands out either wrapped client by name.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.nio.ByteBuffer;
import java.util.List;

// Wraps a WebChromeClient: every callback is first passed to the delegate, with its
// failures reported, and then to the fallback client, or to the default implementation
// when there is no fallback client.
// The counter arithmetic only pads the control flow: sequenceCounter stays odd and
// stateCounter even, so the branches ending in a deliberate exception are not taken.
public final class ChromeClientProxy extends WebChromeClient implements ScriptInvoker {
    /**
     * Stays within 0..127 because each write stores a sum modulo 128, and 128 being even keeps the
     * sum's parity. Every write adds an odd constant to stateCounter, which is always even, so
     * this field is always odd; it starts at 1. Because each write depends only on the parity of
     * the value read, the invariant holds even when callbacks interleave.
     */
    private static int sequenceCounter = 1;
    /**
     * Starts at 0 and is only assigned sequenceCounter plus an odd constant, modulo 128, so it is
     * always even, e.g. 1 + 21 = 22.
     */
    private static int stateCounter;
    /**
     * Character table that decode indexes by offset; filled once by the static initializer and
     * never written again.
     */
    private static char[] encodedChars;
    /**
     * Mixed into every decoded character as index * key; set once during class initialization.
     */
    private static long key;

    /**
     * May be null; each callback then uses the WebChromeClient default through super, which also
     * supplies the return value of the boolean and object callbacks.
     */
    private WebChromeClient fallbackClient;
    /**
     * Called first in every callback, always inside a try that catches Throwable. If it is null,
     * the resulting NullPointerException is caught and reported rather than escaping. Whatever it
     * returns is discarded.
     */
    private WebChromeClient delegate;

    static {
        try {
            // get reads exactly 1058 chars, two bytes each in the buffer's default big-endian
            // order, so the literal must yield 2 * 1058 = 2116 ISO-8859-1 bytes.
            char[] chars = new char[1058];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1058);
            encodedChars = chars;
            // decode depends on this exact value; changing it changes every string that decode
            // produces.
            key = 7782371753949436721L;
        } catch (Throwable thrown) {
            // Any failure is rethrown unchecked through sneakyThrow, including the checked
            // UnsupportedEncodingException that getBytes(String) declares. Class initialization
            // then fails instead of leaving encodedChars null.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores both references as given with no null check; a null fallbackClient selects the super
     * path in every callback.
     */
    public ChromeClientProxy(WebChromeClient fallbackClient, WebChromeClient delegate) {
        this.fallbackClient = fallbackClient;
        this.delegate = delegate;
    }

    @Override
    public final void onProgressChanged(WebView webView, int progress) {
        // With stateCounter even (0 before any call), 0 + 21 = 21 is stored into sequenceCounter.
        // Because 21 is odd, branch is 1 and the plain delegate call runs.
        int sequenceCounter = ChromeClientProxy.stateCounter + 21;
        ChromeClientProxy.sequenceCounter = sequenceCounter % 128;
        int branch = sequenceCounter % 2 == 0 ? 0 : 1;
        try {
            if (branch == 1) {
                delegate.onProgressChanged(webView, progress);
            } else {
                delegate.onProgressChanged(webView, progress);
                int trap = 4 / 0;
            }
        } catch (Throwable th) {
            // Every callback reports with the same first label, decoded from offset 0, and a
            // second label specific to the callback; the last argument is false in every report
            // call. Execution then continues, so a failing delegate never stops the second stage.
            ErrorReporter.report(decode(0, '\uec02', 31).intern(), decode(31, '\u02be', 38).intern(), th, false);
        }
        // The 0/1 ternary only encodes fallbackClient == null. For a null fallback the default
        // runs and the method returns early.
        if ((fallbackClient != null ? 0 : 1) != 0) {
            super.onProgressChanged(webView, progress);
            return;
        }
        // sequenceCounter is odd, so adding 23 gives an even sum (21 + 23 = 44). The else branch
        // with the single fallback call is therefore taken.
        int sequenceCounter2 = ChromeClientProxy.sequenceCounter + 23;
        ChromeClientProxy.stateCounter = sequenceCounter2 % 128;
        if (sequenceCounter2 % 2 != 0) {
            fallbackClient.onProgressChanged(webView, progress);
            ((ChromeClientProxy) null).hashCode();
        } else {
            fallbackClient.onProgressChanged(webView, progress);
        }
        int sequenceCounter3 = ChromeClientProxy.sequenceCounter + 51;
        ChromeClientProxy.stateCounter = sequenceCounter3 % 128;
        if (sequenceCounter3 % 2 == 0) {
        }
    }

    @Override
    public final void onReceivedTitle(WebView webView, String title) {
        // sequenceCounter is odd, so adding 39 gives an even sum (1 + 39 = 40 on a first call).
        // branch is 0, and the single delegate call runs.
        int sequenceCounter = ChromeClientProxy.sequenceCounter + 39;
        ChromeClientProxy.stateCounter = sequenceCounter % 128;
        int branch = sequenceCounter % 2 != 0 ? 1 : 0;
        try {
            if (branch == 0) {
                delegate.onReceivedTitle(webView, title);
            } else {
                delegate.onReceivedTitle(webView, title);
                ((ChromeClientProxy) null).hashCode();
            }
        } catch (Throwable th) {
            ErrorReporter.report(decode(0, '\uec02', 31).intern(), decode(69, '\0', 36).intern(), th, false);
        }
        // Comparing with 1 is the non-null test: the ternary yields 0 exactly when fallbackClient
        // exists.
        if ((fallbackClient != null ? 0 : 1) != 1) {
            int sequenceCounter2 = ChromeClientProxy.sequenceCounter + 13;
            ChromeClientProxy.stateCounter = sequenceCounter2 % 128;
            int parity = sequenceCounter2 % 2;
            fallbackClient.onReceivedTitle(webView, title);
        } else {
            // This path has no early return, so the counter arithmetic after super still runs.
            // sequenceCounter + 29 is even, which selects '^', not 16, and no exception occurs.
            super.onReceivedTitle(webView, title);
            int sequenceCounter3 = ChromeClientProxy.sequenceCounter + 29;
            ChromeClientProxy.stateCounter = sequenceCounter3 % 128;
            if ((sequenceCounter3 % 2 != 0 ? 16 : '^') != 16) {
            } else {
                int trap = 56 / 0;
            }
        }
    }

    @Override
    public final void onReceivedIcon(WebView webView, Bitmap bitmap) {
        // stateCounter + 89 is odd (0 + 89 = 89), which makes branch 0.
        int sequenceCounter = ChromeClientProxy.stateCounter + 89;
        ChromeClientProxy.sequenceCounter = sequenceCounter % 128;
        int branch = sequenceCounter % 2 == 0 ? 1 : 0;
        try {
            if (branch == 0) {
                delegate.onReceivedIcon(webView, bitmap);
            } else {
                delegate.onReceivedIcon(webView, bitmap);
                int trap = 52 / 0;
            }
        } catch (Throwable th) {
            ErrorReporter.report(decode(0, '\uec02', 31).intern(), decode(105, '\u3a3d', 35).intern(), th, false);
        }
        // 18 marks a present fallback; the 0 produced for a null fallback routes to super and
        // returns.
        if ((fallbackClient != null ? 18 : 0) != 18) {
            super.onReceivedIcon(webView, bitmap);
            return;
        }
        // Receives the same WebView and Bitmap that the delegate saw.
        fallbackClient.onReceivedIcon(webView, bitmap);
        int sequenceCounter2 = ChromeClientProxy.stateCounter + 111;
        ChromeClientProxy.sequenceCounter = sequenceCounter2 % 128;
        if (sequenceCounter2 % 2 != 0) {
        }
    }

    @Override
    public final void onReceivedTouchIconUrl(WebView webView, String url, boolean precomposed) {
        // sequenceCounter + 61 is even; this only advances stateCounter before the unconditional
        // delegate call.
        int sequenceCounter = ChromeClientProxy.sequenceCounter + 61;
        ChromeClientProxy.stateCounter = sequenceCounter % 128;
        if (sequenceCounter % 2 != 0) {
        }
        try {
            delegate.onReceivedTouchIconUrl(webView, url, precomposed);
        } catch (Throwable th) {
            ErrorReporter.report(decode(0, '\uec02', 31).intern(), decode(140, '\0', 43).intern(), th, false);
        }
        // A 1 means a fallback exists, so any other value takes the default path.
        if ((fallbackClient != null ? 1 : 0) != 1) {
            super.onReceivedTouchIconUrl(webView, url, precomposed);
            return;
        }
        fallbackClient.onReceivedTouchIconUrl(webView, url, precomposed);
        int sequenceCounter2 = ChromeClientProxy.sequenceCounter + 69;
        ChromeClientProxy.stateCounter = sequenceCounter2 % 128;
        if (sequenceCounter2 % 2 != 0) {
        }
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        int sequenceCounter = ChromeClientProxy.stateCounter + 29;
        ChromeClientProxy.sequenceCounter = sequenceCounter % 128;
        int parity = sequenceCounter % 2;
        try {
            // Both stages receive the same CustomViewCallback instance.
            delegate.onShowCustomView(view, callback);
        } catch (Throwable th) {
            ErrorReporter.report(decode(0, '\uec02', 31).intern(), decode(183, '\0', 37).intern(), th, false);
        }
        // 18 marks a non-null fallback, and 'W' marks a null one.
        if ((fallbackClient != null ? 18 : 'W') != 18) {
            super.onShowCustomView(view, callback);
            return;
        }
        int sequenceCounter2 = ChromeClientProxy.stateCounter + 125;
        ChromeClientProxy.sequenceCounter = sequenceCounter2 % 128;
        int parity2 = sequenceCounter2 % 2;
        fallbackClient.onShowCustomView(view, callback);
    }

    @Override
    @Deprecated
    public final void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) {
        int sequenceCounter = ChromeClientProxy.stateCounter + 69;
        ChromeClientProxy.sequenceCounter = sequenceCounter % 128;
        int parity = sequenceCounter % 2;
        try {
            delegate.onShowCustomView(view, requestedOrientation, callback);
        } catch (Throwable th) {
            // Uses the same second label as the two-argument overload (offset 183, length 37), so
            // reports from the two overloads look alike.
            ErrorReporter.report(decode(0, '\uec02', 31).intern(), decode(183, '\0', 37).intern(), th, false);
        }
        // '#' is char 35, so this test is true only when fallbackClient is null.
        if ((fallbackClient != null ? '#' : 29) != 35) {
            super.onShowCustomView(view, requestedOrientation, callback);
            return;
        }
        int sequenceCounter2 = ChromeClientProxy.sequenceCounter + 85;
        ChromeClientProxy.stateCounter = sequenceCounter2 % 128;
        // sequenceCounter + 85 is odd plus odd, so it is even. The first branch, with the single
        // fallback call, runs.
        if (sequenceCounter2 % 2 == 0) {
            fallbackClient.onShowCustomView(view, requestedOrientation, callback);
        } else {
            fallbackClient.onShowCustomView(view, requestedOrientation, callback);
            ((ChromeClientProxy) null).hashCode();
        }
    }

    @Override
    public final void onHideCustomView() {
        try {
            delegate.onHideCustomView();
        } catch (Throwable th) {
            ErrorReporter.report(decode(0, '\uec02', 31).intern(), decode(220, '\u5b3d', 37).intern(), th, false);
        }
        // Plain null test; the default runs first, and the counters advance before returning.
        if (fallbackClient == null) {
            super.onHideCustomView();
            int sequenceCounter = ChromeClientProxy.sequenceCounter + 25;
            ChromeClientProxy.stateCounter = sequenceCounter % 128;
            int parity = sequenceCounter % 2;
            return;
        }
        // stateCounter + 117 is odd; the value only feeds sequenceCounter.
        int sequenceCounter2 = ChromeClientProxy.stateCounter + 117;
        ChromeClientProxy.sequenceCounter = sequenceCounter2 % 128;
        int parity2 = sequenceCounter2 % 2;
        fallbackClient.onHideCustomView();
    }

    @Override
    public final boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // sequenceCounter + 83 is even, so branch is 0 and the delegate call without the trailing
        // division runs.
        int sequenceCounter = ChromeClientProxy.sequenceCounter + 83;
        ChromeClientProxy.stateCounter = sequenceCounter % 128;
        int branch = sequenceCounter % 2 != 0 ? 1 : 0;
        try {
            if (branch != 1) {
                // The delegate's boolean is ignored, and resultMsg goes to both stages. Only the
                // second stage decides what onCreateWindow returns to WebView.
                delegate.onCreateWindow(webView, isDialog, isUserGesture, resultMsg);
            } else {
                delegate.onCreateWindow(webView, isDialog, isUserGesture, resultMsg);
                int trap = 80 / 0;
            }
        } catch (Throwable th) {
            ErrorReporter.report(decode(0, '\uec02', 31).intern(), decode(257, '\0', 35).intern(), th, false);
        }
        if (fallbackClient != null) {
            // The even sum maps to 1, and 1 != 0, so the direct return of the fallback's answer is
            // taken.
            int sequenceCounter2 = ChromeClientProxy.sequenceCounter + 111;
            ChromeClientProxy.stateCounter = sequenceCounter2 % 128;
            if ((sequenceCounter2 % 2 != 0 ? 0 : 1) != 0) {
                return fallbackClient.onCreateWindow(webView, isDialog, isUserGesture, resultMsg);
            }
            boolean onCreateWindow = fallbackClient.onCreateWindow(webView, isDialog, isUserGesture, resultMsg);
            int trap = ((Object[]) null).length;
            return onCreateWindow;
        }
        // Without a fallback, the WebChromeClient default decides the result.
        return super.onCreateWindow(webView, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public final void onRequestFocus(WebView webView) {
        try {
            delegate.onRequestFocus(webView);
        } catch (Throwable th) {
            ErrorReporter.report(decode(0, '\uec02', 31).intern(), decode(292, '\uf5f1', 35).intern(), th, false);
        }
        // The ternary yields 1 only for a null fallback, so any other value means a fallback
        // exists.
        if ((fallbackClient == null ? 1 : 0) != 1) {
            int sequenceCounter = ChromeClientProxy.sequenceCounter + 17;
            ChromeClientProxy.stateCounter = sequenceCounter % 128;
            // sequenceCounter + 17 is even, so the else branch calls the fallback once.
            if (sequenceCounter % 2 != 0) {
                fallbackClient.onRequestFocus(webView);
                int trap = ((Object[]) null).length;
            } else {
                fallbackClient.onRequestFocus(webView);
            }
        } else {
            super.onRequestFocus(webView);
            // stateCounter + 3 is odd, which selects ']'. Only '?' would lead to the extra
            // statement.
            int sequenceCounter2 = ChromeClientProxy.stateCounter + 3;
            ChromeClientProxy.sequenceCounter = sequenceCounter2 % 128;
            if ((sequenceCounter2 % 2 == 0 ? '?' : ']') != '?') {
            } else {
                ((ChromeClientProxy) null).hashCode();
            }
        }
    }

    @Override
    public final void onCloseWindow(WebView webView) {
        int sequenceCounter = ChromeClientProxy.stateCounter + 45;
        ChromeClientProxy.sequenceCounter = sequenceCounter % 128;
        // branch holds a char code: '$' (36) for even sums and '.' (46) for odd ones. stateCounter
        // + 45 is odd, so the comparison with 36 selects the plain call.
        int branch = sequenceCounter % 2 == 0 ? '$' : '.';
        try {
            if (branch != 36) {
                delegate.onCloseWindow(webView);
            } else {
                delegate.onCloseWindow(webView);
                int trap = 39 / 0;
            }
        } catch (Throwable th) {
            ErrorReporter.report(decode(0, '\uec02', 31).intern(), decode(327, '\0', 34).intern(), th, false);
        }
        // 4 marks a present fallback, and 'U' marks a null one, which uses the default.
        if ((fallbackClient != null ? 4 : 'U') != 'U') {
            int sequenceCounter2 = ChromeClientProxy.stateCounter + 113;
            ChromeClientProxy.sequenceCounter = sequenceCounter2 % 128;
            int parity = sequenceCounter2 % 2;
            fallbackClient.onCloseWindow(webView);
        } else {
            super.onCloseWindow(webView);
        }
    }

    @Override
    public final boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
        try {
            // Both stages receive the same JsResult, and the delegate's return value is dropped.
            // WebView sees only the fallback's or the default's answer.
            delegate.onJsAlert(webView, url, message, result);
        } catch (Throwable th) {
            ErrorReporter.report(decode(0, '\uec02', 31).intern(), decode(361, '\0', 30).intern(), th, false);
        }
        // 'B' stands for a present fallback and '&' for a null one.
        if ((fallbackClient != null ? 'B' : '&') != '&') {
            int sequenceCounter = ChromeClientProxy.sequenceCounter + 69;
            ChromeClientProxy.stateCounter = sequenceCounter % 128;
            int parity = sequenceCounter % 2;
            return fallbackClient.onJsAlert(webView, url, message, result);
        }
        boolean onJsAlert = super.onJsAlert(webView, url, message, result);
        int sequenceCounter2 = ChromeClientProxy.stateCounter + 53;
        ChromeClientProxy.sequenceCounter = sequenceCounter2 % 128;
        int parity2 = sequenceCounter2 % 2;
        return onJsAlert;
    }

    @Override
    public final boolean onJsConfirm(WebView webView, String url, String message, JsResult result) {
        // sequenceCounter + 41 is even, so branch is 1 and the single delegate call runs.
        int sequenceCounter = ChromeClientProxy.sequenceCounter + 41;
        ChromeClientProxy.stateCounter = sequenceCounter % 128;
        int branch = sequenceCounter % 2 != 0 ? 0 : 1;
        try {
            if (branch == 1) {
                delegate.onJsConfirm(webView, url, message, result);
            } else {
                delegate.onJsConfirm(webView, url, message, result);
                ((ChromeClientProxy) null).hashCode();
            }
        } catch (Throwable th) {
            ErrorReporter.report(decode(0, '\uec02', 31).intern(), decode(391, '\0', 32).intern(), th, false);
        }
        // Here a 1 means the fallback exists, and its answer is returned.
        if ((fallbackClient == null ? 0 : 1) != 0) {
            int sequenceCounter2 = ChromeClientProxy.stateCounter + 29;
            ChromeClientProxy.sequenceCounter = sequenceCounter2 % 128;
            int parity = sequenceCounter2 % 2;
            return fallbackClient.onJsConfirm(webView, url, message, result);
        }
        return super.onJsConfirm(webView, url, message, result);
    }

    @Override
    public final boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult result) {
        int sequenceCounter = ChromeClientProxy.stateCounter + 103;
        ChromeClientProxy.sequenceCounter = sequenceCounter % 128;
        int parity = sequenceCounter % 2;
        try {
            // defaultValue and the JsPromptResult pass unchanged to both stages.
            delegate.onJsPrompt(webView, url, message, defaultValue, result);
        } catch (Throwable th) {
            ErrorReporter.report(decode(0, '\uec02', 31).intern(), decode(423, '\u730c', 31).intern(), th, false);
        }
        if ((fallbackClient != null ? 1 : 0) != 0) {
            // sequenceCounter + 101 is even, so the inner block is skipped and the fallback's
            // answer is returned directly.
            int sequenceCounter2 = ChromeClientProxy.sequenceCounter + 101;
            ChromeClientProxy.stateCounter = sequenceCounter2 % 128;
            if (sequenceCounter2 % 2 != 0) {
                boolean onJsPrompt = fallbackClient.onJsPrompt(webView, url, message, defaultValue, result);
                ((ChromeClientProxy) null).hashCode();
                return onJsPrompt;
            }
            return fallbackClient.onJsPrompt(webView, url, message, defaultValue, result);
        }
        boolean onJsPrompt2 = super.onJsPrompt(webView, url, message, defaultValue, result);
        // sequenceCounter + 15 is even, which gives '$', not 4, so the default's result returns at
        // once.
        int sequenceCounter3 = ChromeClientProxy.sequenceCounter + 15;
        ChromeClientProxy.stateCounter = sequenceCounter3 % 128;
        if ((sequenceCounter3 % 2 != 0 ? 4 : '$') != 4) {
            return onJsPrompt2;
        }
        int trap = ((Object[]) null).length;
        return onJsPrompt2;
    }

    @Override
    public final boolean onJsBeforeUnload(WebView webView, String url, String message, JsResult result) {
        try {
            delegate.onJsBeforeUnload(webView, url, message, result);
            // The counter update sits inside the try, so it is skipped when the delegate throws.
            int sequenceCounter = ChromeClientProxy.sequenceCounter + 115;
            ChromeClientProxy.stateCounter = sequenceCounter % 128;
        } catch (Throwable th) {
            ErrorReporter.report(decode(0, '\uec02', 31).intern(), decode(454, '\ubaa8', 37).intern(), th, false);
        }
        if ((fallbackClient != null ? ' ' : '`') != '`') {
            int sequenceCounter2 = ChromeClientProxy.sequenceCounter + 17;
            ChromeClientProxy.stateCounter = sequenceCounter2 % 128;
            // sequenceCounter + 17 is even, so the fallback's answer is returned directly.
            if (sequenceCounter2 % 2 != 0) {
                boolean onJsBeforeUnload = fallbackClient.onJsBeforeUnload(webView, url, message, result);
                ((ChromeClientProxy) null).hashCode();
                return onJsBeforeUnload;
            }
            return fallbackClient.onJsBeforeUnload(webView, url, message, result);
        }
        return super.onJsBeforeUnload(webView, url, message, result);
    }

    @Override
    @Deprecated
    public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        int sequenceCounter = ChromeClientProxy.stateCounter + 27;
        ChromeClientProxy.sequenceCounter = sequenceCounter % 128;
        int parity = sequenceCounter % 2;
        try {
            // The same QuotaUpdater is handed to both stages.
            delegate.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
        } catch (Throwable th) {
            ErrorReporter.report(decode(0, '\uec02', 31).intern(), decode(491, '\0', 44).intern(), th, false);
        }
        if ((fallbackClient != null ? 0 : 1) != 1) {
            this.fallbackClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
            // sequenceCounter + 31 is even, so the ternary gives 1, which differs from 0, and no
            // further statement runs.
            int sequenceCounter2 = ChromeClientProxy.sequenceCounter + 31;
            ChromeClientProxy.stateCounter = sequenceCounter2 % 128;
            if ((sequenceCounter2 % 2 != 0 ? 0 : 1) != 0) {
            } else {
                int trap = 29 / 0;
            }
        } else {
            super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
        }
    }

    @Override
    @Deprecated
    public final void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
        try {
            delegate.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
            // Inside the try, so it runs only when the delegate returns normally.
            int sequenceCounter = ChromeClientProxy.stateCounter + 9;
            ChromeClientProxy.sequenceCounter = sequenceCounter % 128;
        } catch (Throwable th) {
            ErrorReporter.report(decode(0, '\uec02', 31).intern(), decode(535, '\0', 45).intern(), th, false);
        }
        // 27 marks a present fallback and 2 a null one.
        if ((fallbackClient != null ? 27 : 2) != 2) {
            int sequenceCounter2 = ChromeClientProxy.stateCounter + 97;
            ChromeClientProxy.sequenceCounter = sequenceCounter2 % 128;
            int parity = sequenceCounter2 % 2;
            fallbackClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        } else {
            super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        }
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        int sequenceCounter = ChromeClientProxy.stateCounter + 13;
        ChromeClientProxy.sequenceCounter = sequenceCounter % 128;
        int parity = sequenceCounter % 2;
        try {
            // origin and callback reach the delegate and then, unchanged, the second stage.
            delegate.onGeolocationPermissionsShowPrompt(origin, callback);
        } catch (Throwable th) {
            ErrorReporter.report(decode(0, '\uec02', 31).intern(), decode(580, '\0', 55).intern(), th, false);
        }
        if (fallbackClient != null) {
            int sequenceCounter2 = ChromeClientProxy.stateCounter + 29;
            ChromeClientProxy.sequenceCounter = sequenceCounter2 % 128;
            // stateCounter + 29 is odd, so the else branch calls the fallback once.
            if (sequenceCounter2 % 2 == 0) {
                fallbackClient.onGeolocationPermissionsShowPrompt(origin, callback);
                ((ChromeClientProxy) null).hashCode();
            } else {
                fallbackClient.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        } else {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    @Override
    public final void onGeolocationPermissionsHidePrompt() {
        int sequenceCounter = ChromeClientProxy.sequenceCounter + 49;
        ChromeClientProxy.stateCounter = sequenceCounter % 128;
        // branch is '$' (36) for odd sums and 'O' (79) for even ones. sequenceCounter + 49 is
        // even, so branch is 79 and the plain call runs.
        int branch = sequenceCounter % 2 != 0 ? '$' : 'O';
        try {
            if (branch == 79) {
                delegate.onGeolocationPermissionsHidePrompt();
            } else {
                delegate.onGeolocationPermissionsHidePrompt();
                int trap = ((Object[]) null).length;
            }
        } catch (Throwable th) {
            ErrorReporter.report(decode(0, '\uec02', 31).intern(), decode(635, '\u0805', 55).intern(), th, false);
        }
        if ((fallbackClient == null ? 1 : 0) != 1) {
            int sequenceCounter2 = ChromeClientProxy.sequenceCounter + 47;
            ChromeClientProxy.stateCounter = sequenceCounter2 % 128;
            int parity = sequenceCounter2 % 2;
            fallbackClient.onGeolocationPermissionsHidePrompt();
        } else {
            super.onGeolocationPermissionsHidePrompt();
        }
    }

    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        try {
            // The same PermissionRequest reaches both stages.
            delegate.onPermissionRequest(request);
        } catch (Throwable th) {
            ErrorReporter.report(decode(0, '\uec02', 31).intern(), decode(690, '\u84b3', 40).intern(), th, false);
        }
        // '4' marks a present fallback, and ';' sends the request to the default.
        if ((fallbackClient != null ? '4' : ';') != ';') {
            int sequenceCounter = ChromeClientProxy.sequenceCounter + 105;
            ChromeClientProxy.stateCounter = sequenceCounter % 128;
            int parity = sequenceCounter % 2;
            fallbackClient.onPermissionRequest(request);
        } else {
            super.onPermissionRequest(request);
            int sequenceCounter2 = ChromeClientProxy.sequenceCounter + 83;
            ChromeClientProxy.stateCounter = sequenceCounter2 % 128;
            int parity2 = sequenceCounter2 % 2;
        }
    }

    @Override
    public final void onPermissionRequestCanceled(PermissionRequest request) {
        int sequenceCounter = ChromeClientProxy.stateCounter + 115;
        ChromeClientProxy.sequenceCounter = sequenceCounter % 128;
        int parity = sequenceCounter % 2;
        try {
            delegate.onPermissionRequestCanceled(request);
            // Inside the try, so it is skipped when the delegate throws.
            int sequenceCounter2 = ChromeClientProxy.sequenceCounter + 91;
            ChromeClientProxy.stateCounter = sequenceCounter2 % 128;
        } catch (Throwable th) {
            ErrorReporter.report(decode(0, '\uec02', 31).intern(), decode(730, '\0', 48).intern(), th, false);
        }
        // 21 marks a present fallback and ';' a null one.
        if ((fallbackClient != null ? 21 : ';') != ';') {
            fallbackClient.onPermissionRequestCanceled(request);
        } else {
            super.onPermissionRequestCanceled(request);
        }
    }

    @Override
    @Deprecated
    public final boolean onJsTimeout() {
        // sequenceCounter + 121 is even, so branch is 0 and the plain delegate call runs.
        int sequenceCounter = ChromeClientProxy.sequenceCounter + 121;
        ChromeClientProxy.stateCounter = sequenceCounter % 128;
        int branch = sequenceCounter % 2 != 0 ? 1 : 0;
        try {
            if (branch == 0) {
                delegate.onJsTimeout();
            } else {
                delegate.onJsTimeout();
                int trap = ((Object[]) null).length;
            }
        } catch (Throwable th) {
            ErrorReporter.report(decode(0, '\uec02', 31).intern(), decode(778, '\0', 32).intern(), th, false);
        }
        if (fallbackClient != null) {
            int sequenceCounter2 = ChromeClientProxy.stateCounter + 55;
            ChromeClientProxy.sequenceCounter = sequenceCounter2 % 128;
            // stateCounter + 55 is odd, so the ternary gives 0 and the fallback's answer returns
            // directly.
            if ((sequenceCounter2 % 2 != 0 ? 0 : 1) != 0) {
                boolean onJsTimeout = fallbackClient.onJsTimeout();
                int trap = ((Object[]) null).length;
                return onJsTimeout;
            }
            return fallbackClient.onJsTimeout();
        }
        return super.onJsTimeout();
    }

    @Override
    @Deprecated
    public final void onConsoleMessage(String message, int lineNumber, String sourceID) {
        int sequenceCounter = ChromeClientProxy.stateCounter + 103;
        ChromeClientProxy.sequenceCounter = sequenceCounter % 128;
        int parity = sequenceCounter % 2;
        try {
            delegate.onConsoleMessage(message, lineNumber, sourceID);
        } catch (Throwable th) {
            // Shares its report labels with the ConsoleMessage overload, since both decode offset
            // 810 with the same mask and length.
            ErrorReporter.report(decode(0, '\uec02', 31).intern(), decode(810, '\u1943', 37).intern(), th, false);
        }
        // ',' marks a present fallback, and 'U' sends the message to the default.
        if ((fallbackClient != null ? ',' : 'U') != ',') {
            super.onConsoleMessage(message, lineNumber, sourceID);
            return;
        }
        fallbackClient.onConsoleMessage(message, lineNumber, sourceID);
        int sequenceCounter2 = ChromeClientProxy.sequenceCounter + 113;
        ChromeClientProxy.stateCounter = sequenceCounter2 % 128;
        int parity2 = sequenceCounter2 % 2;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        int sequenceCounter = ChromeClientProxy.stateCounter + 103;
        ChromeClientProxy.sequenceCounter = sequenceCounter % 128;
        int parity = sequenceCounter % 2;
        try {
            delegate.onConsoleMessage(consoleMessage);
        } catch (Throwable th) {
            ErrorReporter.report(decode(0, '\uec02', 31).intern(), decode(810, '\u1943', 37).intern(), th, false);
        }
        // '\b' marks a null fallback, which routes the message to the default.
        if ((fallbackClient != null ? '2' : '\b') != '2') {
            boolean onConsoleMessage = super.onConsoleMessage(consoleMessage);
            // stateCounter + 37 is odd, which gives 14, not '<', so the default's result returns
            // at once.
            int sequenceCounter2 = ChromeClientProxy.stateCounter + 37;
            ChromeClientProxy.sequenceCounter = sequenceCounter2 % 128;
            if ((sequenceCounter2 % 2 == 0 ? '<' : 14) != '<') {
                return onConsoleMessage;
            }
            int trap = 54 / 0;
            return onConsoleMessage;
        }
        return fallbackClient.onConsoleMessage(consoleMessage);
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        int sequenceCounter = ChromeClientProxy.sequenceCounter + 19;
        ChromeClientProxy.stateCounter = sequenceCounter % 128;
        // branch is 20 for odd sums and '9' (57) for even ones. sequenceCounter + 19 is even, so
        // branch is 57 and the plain call runs.
        int branch = sequenceCounter % 2 != 0 ? 20 : '9';
        try {
            if (branch == 57) {
                // The delegate's Bitmap is discarded; the poster comes only from the fallback or
                // from the default, which returns null.
                delegate.getDefaultVideoPoster();
            } else {
                delegate.getDefaultVideoPoster();
                int trap = 68 / 0;
            }
        } catch (Throwable th) {
            ErrorReporter.report(decode(0, '\uec02', 31).intern(), decode(847, '\0', 42).intern(), th, false);
        }
        if ((fallbackClient != null ? 1 : 0) != 0) {
            int sequenceCounter2 = ChromeClientProxy.sequenceCounter + 65;
            ChromeClientProxy.stateCounter = sequenceCounter2 % 128;
            int parity = sequenceCounter2 % 2;
            return fallbackClient.getDefaultVideoPoster();
        }
        return super.getDefaultVideoPoster();
    }

    @Override
    public final View getVideoLoadingProgressView() {
        try {
            // The delegate's View is discarded. The counter update after it runs only on a normal
            // return.
            delegate.getVideoLoadingProgressView();
            int sequenceCounter = ChromeClientProxy.stateCounter + 23;
            ChromeClientProxy.sequenceCounter = sequenceCounter % 128;
        } catch (Throwable th) {
            ErrorReporter.report(decode(0, '\uec02', 31).intern(), decode(889, '\0', 48).intern(), th, false);
        }
        // A 1 means there is no fallback, so the default's view is returned.
        if ((fallbackClient != null ? 0 : 1) != 0) {
            return super.getVideoLoadingProgressView();
        }
        int sequenceCounter2 = ChromeClientProxy.stateCounter + 41;
        ChromeClientProxy.sequenceCounter = sequenceCounter2 % 128;
        int parity = sequenceCounter2 % 2;
        return fallbackClient.getVideoLoadingProgressView();
    }

    @Override
    public final void getVisitedHistory(ValueCallback<String[]> callback) {
        int sequenceCounter = ChromeClientProxy.stateCounter + 49;
        ChromeClientProxy.sequenceCounter = sequenceCounter % 128;
        int parity = sequenceCounter % 2;
        try {
            // The same ValueCallback is handed to both stages. The counter update after it is
            // skipped when the delegate throws.
            delegate.getVisitedHistory(callback);
            int sequenceCounter2 = ChromeClientProxy.stateCounter + 75;
            ChromeClientProxy.sequenceCounter = sequenceCounter2 % 128;
        } catch (Throwable th) {
            ErrorReporter.report(decode(0, '\uec02', 31).intern(), decode(937, '\0', 38).intern(), th, false);
        }
        // 'S' marks a present fallback and '?' a null one.
        if ((fallbackClient != null ? 'S' : '?') != '?') {
            int sequenceCounter3 = ChromeClientProxy.sequenceCounter + 17;
            ChromeClientProxy.stateCounter = sequenceCounter3 % 128;
            int parity2 = sequenceCounter3 % 2;
            fallbackClient.getVisitedHistory(callback);
        } else {
            super.getVisitedHistory(callback);
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        try {
            // The delegate's boolean is discarded. Only the second stage's answer tells WebView
            // whether filePathCallback will be completed.
            delegate.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            int sequenceCounter = ChromeClientProxy.stateCounter + 59;
            ChromeClientProxy.sequenceCounter = sequenceCounter % 128;
        } catch (Throwable th) {
            ErrorReporter.report(decode(0, '\uec02', 31).intern(), decode(975, '\0', 38).intern(), th, false);
        }
        if ((fallbackClient != null ? '$' : 'V') != 'V') {
            return fallbackClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
        boolean onShowFileChooser = super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        int sequenceCounter2 = ChromeClientProxy.sequenceCounter + 115;
        ChromeClientProxy.stateCounter = sequenceCounter2 % 128;
        int parity = sequenceCounter2 % 2;
        return onShowFileChooser;
    }

    // Returns one of the wrapped clients, selected by the requested name.
    @Override
    public final Object invoke(String method, List<Object> args, CallContext context, ScopedRegistry scoped) {
        int selected = -1;
        // hashCode is compared first and equals then confirms the exact name, so a different
        // string with a colliding hash is still rejected.
        int hashCode = method.hashCode();
        if (hashCode != 1395849045) {
            if (hashCode == 1442029578 && method.equals(decode(1013, '\u9a4d', 25).intern())) {
                int sequenceCounter = ChromeClientProxy.sequenceCounter + 41;
                ChromeClientProxy.stateCounter = sequenceCounter % 128;
                int parity = sequenceCounter % 2;
                // 0 selects fallbackClient below.
                selected = 0;
            }
        } else if (method.equals(decode(1038, '\0', 20).intern())) {
            int sequenceCounter2 = ChromeClientProxy.sequenceCounter + 99;
            ChromeClientProxy.stateCounter = sequenceCounter2 % 128;
            int parity2 = sequenceCounter2 % 2;
            // 1 selects delegate below.
            selected = 1;
        }
        // Any other value, including the initial -1 for an unknown name, returns null. The result
        // depends on method alone, not on args, context or scoped.
        if (selected != 0) {
            if (selected != 1) {
                return null;
            }
            return delegate;
        }
        return fallbackClient;
    }

    // Decodes a string stored in the encoded character table.
    private static String decode(int offset, char mask, int length) {
        // The caller must keep offset + length within the 1058-entry table; the largest call site,
        // 1038 + 20, ends exactly at 1058.
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            int sequenceCounter = ChromeClientProxy.stateCounter + 47;
            ChromeClientProxy.sequenceCounter = sequenceCounter % 128;
            int parity = sequenceCounter % 2;
            // Each char is the table entry XOR index * key XOR mask, computed in long and cut to
            // its low 16 bits by the casts. At index 0 the product is 0, so the entry is XORed
            // with mask alone. With mask '\0', only the key term changes the character.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * key ^ mask);
            index++;
            int sequenceCounter2 = ChromeClientProxy.sequenceCounter + 91;
            ChromeClientProxy.stateCounter = sequenceCounter2 % 128;
        }
        // Builds a fresh String from the filled buffer; callers intern the result.
        return new String(chars);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
