// Stand-in for com.millennialmedia.InlineAd (Millennial Media SDK, not available here): keeps the listener set on it.
package com.millennialmedia;

public class InlineAd {
    private InlineListener listener;

    public void setListener(InlineListener listener) {
        this.listener = listener;
    }

    public static class InlineErrorStatus {
    }

    public interface InlineListener {
        void onRequestSucceeded(InlineAd inlineAd);
        void onRequestFailed(InlineAd inlineAd, InlineErrorStatus errorStatus);
        void onClicked(InlineAd inlineAd);
        void onResize(InlineAd inlineAd, int width, int height);
        void onResized(InlineAd inlineAd, int width, int height, boolean isClosed);
        void onExpanded(InlineAd inlineAd);
        void onCollapsed(InlineAd inlineAd);
        void onAdLeftApplication(InlineAd inlineAd);
    }
}
