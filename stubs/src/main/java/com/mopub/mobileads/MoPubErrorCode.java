// Stand-in for com.mopub.mobileads.MoPubErrorCode (MoPub SDK, not available here): only the members this library calls.
package com.mopub.mobileads;

public class MoPubErrorCode {
}
