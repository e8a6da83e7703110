// Stand-in for com.fyber.inneractive.sdk.R (Fyber Marketplace SDK, not available here): the resource id the library reads.
package com.fyber.inneractive.sdk;

public final class R {
    public static final class id {
        public static int inneractive_webview_mraid;
    }
}
