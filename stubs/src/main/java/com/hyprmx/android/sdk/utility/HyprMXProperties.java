// Stand-in for com.hyprmx.android.sdk.utility.HyprMXProperties (HyprMX SDK, not available here): only the members this library calls.
package com.hyprmx.android.sdk.utility;

public class HyprMXProperties {
}
