// Stand-in for com.inneractive.api.ads.sdk.InneractiveVideoProgressListener (Inneractive SDK, not available here): the callback the library wraps.
package com.inneractive.api.ads.sdk;

public interface InneractiveVideoProgressListener {
    void onProgressVideoInSeconds(int progressInSeconds, int durationInSeconds);
}
