// Stand-in for com.tapjoy.TJPlacementVideoListener (Tapjoy SDK, not available here): only the members this library calls.
package com.tapjoy;

public interface TJPlacementVideoListener {
    void onVideoStart(TJPlacement placement);
    void onVideoError(TJPlacement placement, String message);
    void onVideoComplete(TJPlacement placement);
}
