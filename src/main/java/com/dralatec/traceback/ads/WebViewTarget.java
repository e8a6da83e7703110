/*
 * Builds a JsBridge state object from a WebView by handing it to WebViewInspector.inspect.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebView;

final class WebViewTarget extends JsBridge {
    @Override 
    final Object buildState(WebView holder) {
        return WebViewInspector.inspect(holder);
    }
}
