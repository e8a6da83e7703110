// Stand-in for com.tapjoy.TJAwardCurrencyListener (Tapjoy SDK, not available here): only the members this library calls.
package com.tapjoy;

public interface TJAwardCurrencyListener {
    void onAwardCurrencyResponse(String currencyName, int balance);
    void onAwardCurrencyResponseFailure(String error);
}
