// Stand-in for com.fyber.ads.AdFormat (Fyber SDK, not available here): the constants the library names.
package com.fyber.ads;

public enum AdFormat {
    OFFER_WALL, REWARDED_VIDEO, INTERSTITIAL, BANNER, UNKNOWN
}
