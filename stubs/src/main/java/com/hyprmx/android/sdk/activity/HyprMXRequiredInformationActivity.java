// Stand-in for com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity (HyprMX SDK, not available here): only the members this library calls.
package com.hyprmx.android.sdk.activity;

public class HyprMXRequiredInformationActivity {
}
