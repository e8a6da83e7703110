// Stand-in for com.tapjoy.TJAdUnit (Tapjoy SDK, not available here): only the members this library calls.
package com.tapjoy;

public class TJAdUnit {
    public interface TJAdUnitWebViewListener {
        void onContentReady();
        void onClosed();
    }

    public interface TJAdUnitVideoListener {
        void onVideoStart();
        void onVideoCompleted();
        void onVideoError(String message);
    }
}
