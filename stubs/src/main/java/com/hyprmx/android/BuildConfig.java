// Stand-in for com.hyprmx.android.BuildConfig (HyprMX SDK, not available here): only the members this library calls.
package com.hyprmx.android;

public class BuildConfig {
}
