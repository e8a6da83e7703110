// Stand-in for com.hyprmx.android.sdk.activity.HyprMXMraidViewController (HyprMX SDK, not available here): only the members this library calls.
package com.hyprmx.android.sdk.activity;

public class HyprMXMraidViewController {
}
