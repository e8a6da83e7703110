// Stand-in for com.hyprmx.android.sdk.placement.PlacementType (HyprMX SDK, not available here): only the members this library calls.
package com.hyprmx.android.sdk.placement;

public enum PlacementType {
    INVALID, INTERSTITIAL, NOT_INITIALIZED, REWARDED
}
