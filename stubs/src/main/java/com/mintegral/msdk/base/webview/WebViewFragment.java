// Stand-in for the Mintegral SDK class com.mintegral.msdk.base.webview.WebViewFragment (outside code, not available here): only what the library calls.
package com.mintegral.msdk.base.webview;

public class WebViewFragment {
}
