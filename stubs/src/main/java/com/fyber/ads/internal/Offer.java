// Stand-in for com.fyber.ads.internal.Offer (Fyber SDK, not available here): a class the library names only.
package com.fyber.ads.internal;

public class Offer {
}
