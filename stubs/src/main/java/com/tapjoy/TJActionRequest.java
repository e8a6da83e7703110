// Stand-in for com.tapjoy.TJActionRequest (Tapjoy SDK, not available here): only the members this library calls.
package com.tapjoy;

public interface TJActionRequest {
    String getRequestId();
    String getToken();
    void completed();
    void cancelled();
}
