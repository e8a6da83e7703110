// Stand-in for com.tapjoy.TJSplitWebView (Tapjoy SDK, not available here): only the members this library calls.
package com.tapjoy;

public class TJSplitWebView {
    private String lastUrl;

    public String getLastUrl() {
        return lastUrl;
    }
}
