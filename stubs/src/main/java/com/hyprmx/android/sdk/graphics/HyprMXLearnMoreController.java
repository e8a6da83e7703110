// Stand-in for com.hyprmx.android.sdk.graphics.HyprMXLearnMoreController (HyprMX SDK, not available here): only the members this library calls.
package com.hyprmx.android.sdk.graphics;

public class HyprMXLearnMoreController {
}
