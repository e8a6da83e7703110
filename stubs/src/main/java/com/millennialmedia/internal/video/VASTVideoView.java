// Stand-in for com.millennialmedia.internal.video.VASTVideoView (Millennial Media SDK, not available here): the listener the library wraps.
package com.millennialmedia.internal.video;

import com.millennialmedia.XIncentivizedEventListener;

public class VASTVideoView {
    public interface VASTVideoViewListener {
        void onLoaded();
        void onFailed();
        void onClicked();
        void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event);
        void onAdLeftApplication();
        void close();
    }
}
