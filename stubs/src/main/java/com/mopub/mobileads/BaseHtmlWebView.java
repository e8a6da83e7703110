// Stand-in for com.mopub.mobileads.BaseHtmlWebView (MoPub SDK, not available here): only the members this library calls.
package com.mopub.mobileads;

public class BaseHtmlWebView {
    private boolean clicked;

    public boolean wasClicked() {
        return clicked;
    }
}
