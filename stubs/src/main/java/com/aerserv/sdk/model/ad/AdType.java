// Stand-in for com.aerserv.sdk.model.ad.AdType (AerServ SDK, not available here): only the members this library calls.
package com.aerserv.sdk.model.ad;

public enum AdType {
    HTML, VAST, THIRD_PARTY, MRAID, EXPANDED_MRAID, VIDEO, VIDEO_WITH_END_CARD
}
