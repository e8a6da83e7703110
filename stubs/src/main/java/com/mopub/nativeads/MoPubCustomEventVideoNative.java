// Stand-in for com.mopub.nativeads.MoPubCustomEventVideoNative (MoPub SDK, not available here): only the members this library calls.
package com.mopub.nativeads;

public class MoPubCustomEventVideoNative {
    public static class MoPubVideoNativeAd {
    }
}
