package com.dralatec.traceback.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Web view helpers. */
final class WebViewUtils {

    private WebViewUtils() {
    }

    /** The web view's current client. */
    static WebViewClient getClient(WebView view) {
        return view.getWebViewClient();
    }

    /** The web view's current chrome client. */
    static WebChromeClient getChromeClient(WebView view) {
        return view.getWebChromeClient();
    }

    /** Opens a URL the page leaves for outside the web view, as a web view without a client does; true if it was handled. */
    static boolean handleUrl(WebView view, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
