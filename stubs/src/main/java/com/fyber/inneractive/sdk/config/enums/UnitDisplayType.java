// Stand-in for com.fyber.inneractive.sdk.config.enums.UnitDisplayType (Fyber Marketplace SDK, not available here): the constants the library names.
package com.fyber.inneractive.sdk.config.enums;

public enum UnitDisplayType {
    INTERSTITIAL, LANDSCAPE, MRECT, BANNER, REWARDED, SQUARE, VERTICAL, DEFAULT
}
