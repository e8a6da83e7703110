// Stand-in for com.fyber.inneractive.sdk.ui.IArichMediaVideoView (Fyber Marketplace SDK, not available here): the listener the library wraps.
package com.fyber.inneractive.sdk.ui;

public class IArichMediaVideoView {
    public interface BaseVideoViewListener {
        void onVideoError(boolean showCtaButton);
        void onVideoCompleted(boolean showCtaButton);
    }
}
