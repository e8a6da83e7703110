// Stand-in for com.heyzap.internal.Constants (Heyzap SDK, not available here): only the members this library calls.
package com.heyzap.internal;

public class Constants {
    public enum AdUnit { BANNER, VIDEO, INCENTIVIZED, INTERSTITIAL, NATIVE, OFFERWALL, UNKNOWN }

    public enum CreativeType { STATIC, VIDEO, BANNER, INCENTIVIZED, NATIVE, OFFERWALL, UNKNOWN }
}
