// Stand-in for com.hyprmx.android.sdk.activity.HyprMXWebViewClient (HyprMX SDK, not available here): only the members this library calls.
package com.hyprmx.android.sdk.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;

public class HyprMXWebViewClient {
    public interface HyprMXWebViewClientListener {
        void onWebViewClientPageFinished(WebView webView, String url);
        void onWebViewClientReceivedError(WebView webView, int errorCode, String description, String failingUrl);
        boolean shouldOverrideUrlLoading(WebView view, String url);
        void onPageStarted(WebView view, String url, Bitmap favicon);
    }
}
