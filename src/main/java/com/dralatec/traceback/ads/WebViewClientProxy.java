package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Wraps a WebViewClient, as ChromeClientProxy wraps a WebChromeClient: every callback is first
 * passed to the delegate, with its failures reported, and then to the fallback client (the app's
 * own client, whose answer is returned), or to the default implementation when there is none.
 */
public final class WebViewClientProxy extends WebViewClient implements SessionInfo {
    private final WebViewClient fallbackClient;
    private final WebViewClient delegate;

    public WebViewClientProxy(WebViewClient fallbackClient, WebViewClient delegate) {
        this.fallbackClient = fallbackClient;
        this.delegate = delegate;
    }

    @Override
    public WebViewClient getWebViewClient() {
        return fallbackClient;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        try {
            delegate.onPageStarted(view, url, favicon);
        } catch (Throwable t) {
            report(t);
        }
        if (fallbackClient != null) {
            fallbackClient.onPageStarted(view, url, favicon);
        } else {
            super.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        try {
            delegate.onPageFinished(view, url);
        } catch (Throwable t) {
            report(t);
        }
        if (fallbackClient != null) {
            fallbackClient.onPageFinished(view, url);
        } else {
            super.onPageFinished(view, url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean handled = false;
        try {
            handled = delegate.shouldOverrideUrlLoading(view, url);
        } catch (Throwable t) {
            report(t);
        }
        if (fallbackClient != null) {
            return fallbackClient.shouldOverrideUrlLoading(view, url);
        }
        return handled;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        boolean handled = false;
        try {
            handled = delegate.shouldOverrideUrlLoading(view, request);
        } catch (Throwable t) {
            report(t);
        }
        if (fallbackClient != null) {
            return fallbackClient.shouldOverrideUrlLoading(view, request);
        }
        return handled;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        try {
            delegate.onLoadResource(view, url);
        } catch (Throwable t) {
            report(t);
        }
        if (fallbackClient != null) {
            fallbackClient.onLoadResource(view, url);
        } else {
            super.onLoadResource(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        try {
            delegate.onReceivedError(view, request, error);
        } catch (Throwable t) {
            report(t);
        }
        if (fallbackClient != null) {
            fallbackClient.onReceivedError(view, request, error);
        } else {
            super.onReceivedError(view, request, error);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        try {
            delegate.shouldInterceptRequest(view, request);
        } catch (Throwable t) {
            report(t);
        }
        if (fallbackClient != null) {
            return fallbackClient.shouldInterceptRequest(view, request);
        }
        return super.shouldInterceptRequest(view, request);
    }

    private static void report(Throwable t) {
        ErrorReporter.report(WebViewClientProxy.class.getSimpleName(), String.valueOf(t), t, false);
    }
}
