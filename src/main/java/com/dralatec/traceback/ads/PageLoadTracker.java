package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.webkit.WebView;

import java.util.Map;
import java.util.WeakHashMap;

/** Loads the tracking URL into a web view whose page has loaded, once per page. */
final class PageLoadTracker {
    private final String trackingUrl;
    private final Map<WebView, String> trackedPages = new WeakHashMap<WebView, String>();

    PageLoadTracker(String trackingUrl) {
        this.trackingUrl = trackingUrl;
    }

    /** The page the view shows is tracked unless it already was, or is the tracking URL itself. */
    void track(WebView view) {
        String page = view.getUrl();
        if (TextUtils.equals(page, trackingUrl)
                || trackedPages.containsKey(view) && TextUtils.equals(page, trackedPages.get(view))) {
            return;
        }
        trackedPages.put(view, page);
        view.loadUrl(trackingUrl);
    }
}
