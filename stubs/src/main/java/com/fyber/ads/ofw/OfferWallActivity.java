// Stand-in for com.fyber.ads.ofw.OfferWallActivity (Fyber SDK, not available here): a class the library names only.
package com.fyber.ads.ofw;

public class OfferWallActivity {
}
