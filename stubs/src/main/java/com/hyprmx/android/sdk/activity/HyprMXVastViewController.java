// Stand-in for com.hyprmx.android.sdk.activity.HyprMXVastViewController (HyprMX SDK, not available here): only the members this library calls.
package com.hyprmx.android.sdk.activity;

public class HyprMXVastViewController {
}
