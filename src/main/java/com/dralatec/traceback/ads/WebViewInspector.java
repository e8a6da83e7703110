package com.dralatec.traceback.ads;

import android.webkit.WebView;

/** Builds the state a web view's events carry: the view itself. */
final class WebViewInspector {

    private WebViewInspector() {
    }

    static Object inspect(WebView view) {
        return view;
    }
}
