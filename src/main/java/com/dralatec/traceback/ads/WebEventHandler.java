package com.dralatec.traceback.ads;

import android.webkit.WebView;

/** Receives the events of a web view session. */
public interface WebEventHandler {
    /** A page started or finished loading, or first reached full progress. */
    void onPageLoaded(WebView view);

    /** The page loaded a URL starting with the session prefix; data is the rest of the URL. */
    void onHookMessage(WebView view, String prefix, String data);

    /** The page is about to load another URL. */
    void onUrlLoading(WebView view, String url, boolean isClick);

    /** The page opened a JavaScript prompt with this text. */
    void onPrompt(WebView view, String text);
}
