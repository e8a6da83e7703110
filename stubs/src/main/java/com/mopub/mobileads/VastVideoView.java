// Stand-in for com.mopub.mobileads.VastVideoView (MoPub SDK, not available here): only the members this library calls.
package com.mopub.mobileads;

public class VastVideoView {
}
