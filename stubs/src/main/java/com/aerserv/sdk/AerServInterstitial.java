// Stand-in for com.aerserv.sdk.AerServInterstitial (AerServ SDK, not available here): only the members this library calls.
package com.aerserv.sdk;

public class AerServInterstitial {
}
