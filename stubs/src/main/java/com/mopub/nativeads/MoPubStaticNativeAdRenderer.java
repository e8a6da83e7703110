// Stand-in for com.mopub.nativeads.MoPubStaticNativeAdRenderer (MoPub SDK, not available here): only the members this library calls.
package com.mopub.nativeads;

public class MoPubStaticNativeAdRenderer {
}
