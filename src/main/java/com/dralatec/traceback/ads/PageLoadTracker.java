package com.dralatec.traceback.ads;

import android.webkit.WebView;

/** Loads the tracking URL into a web view whose page has loaded. */
final class PageLoadTracker {
    private final String trackingUrl;

    PageLoadTracker(String trackingUrl) {
        this.trackingUrl = trackingUrl;
    }

    void track(WebView view) {
        view.loadUrl(trackingUrl);
    }
}
