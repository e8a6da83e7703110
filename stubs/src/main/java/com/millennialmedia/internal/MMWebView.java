// Stand-in for com.millennialmedia.internal.MMWebView (Millennial Media SDK, not available here): the listener the library wraps and the options it reads.
package com.millennialmedia.internal;

public class MMWebView {
    public static class MMWebViewOptions {
        public boolean interstitial;
    }

    public interface MMWebViewListener {
        void onLoaded();
        void onFailed();
        void onReady();
        void onClicked();
        void onAdLeftApplication();
        void onUnload();
        void close();
        void setOrientation(int orientation);
        boolean expand(SizableStateManager.ExpandParams expandParams);
        boolean resize(SizableStateManager.ResizeParams resizeParams);
    }
}
