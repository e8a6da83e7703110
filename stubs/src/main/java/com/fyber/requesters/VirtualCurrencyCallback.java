// Stand-in for com.fyber.requesters.VirtualCurrencyCallback (Fyber SDK, not available here): the callbacks the library wraps.
package com.fyber.requesters;

import com.fyber.currency.VirtualCurrencyErrorResponse;
import com.fyber.currency.VirtualCurrencyResponse;

public interface VirtualCurrencyCallback {
    void onRequestError(RequestError requestError);
    void onError(VirtualCurrencyErrorResponse errorResponse);
    void onSuccess(VirtualCurrencyResponse response);
}
