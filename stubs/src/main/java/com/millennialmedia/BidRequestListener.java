// Stand-in for com.millennialmedia.BidRequestListener (Millennial Media SDK, not available here): the callbacks the library wraps.
package com.millennialmedia;

public interface BidRequestListener {
    void onRequestSucceeded(String bidPrice);
    void onRequestFailed(BidRequestErrorStatus errorStatus);
}
