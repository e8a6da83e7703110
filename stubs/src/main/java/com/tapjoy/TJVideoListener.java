// Stand-in for com.tapjoy.TJVideoListener (Tapjoy SDK, not available here): only the members this library calls.
package com.tapjoy;

public interface TJVideoListener {
    void onVideoStart();
    void onVideoError(int statusCode);
    void onVideoComplete();
}
