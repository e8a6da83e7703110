// Stand-in for com.mopub.nativeads.ClickInterface (MoPub SDK, not available here): only the members this library calls.
package com.mopub.nativeads;

public interface ClickInterface {
}
