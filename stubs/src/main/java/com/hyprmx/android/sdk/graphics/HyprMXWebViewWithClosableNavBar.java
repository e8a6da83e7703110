// Stand-in for com.hyprmx.android.sdk.graphics.HyprMXWebViewWithClosableNavBar (HyprMX SDK, not available here): only the members this library calls.
package com.hyprmx.android.sdk.graphics;

public class HyprMXWebViewWithClosableNavBar {
}
