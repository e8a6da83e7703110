// Stand-in for com.fyber.inneractive.sdk.external.VideoContentListener (Fyber Marketplace SDK, not available here): the callbacks the library wraps.
package com.fyber.inneractive.sdk.external;

public interface VideoContentListener extends InneractiveContentController.EventsListener {
    void onProgress(int totalSeconds, int position);
    void onCompleted();
    void onPlayerError();
}
