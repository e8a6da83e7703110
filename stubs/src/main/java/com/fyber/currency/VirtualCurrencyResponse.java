// Stand-in for com.fyber.currency.VirtualCurrencyResponse (Fyber SDK, not available here): only the members this library calls.
package com.fyber.currency;

public class VirtualCurrencyResponse {
    private double deltaOfCoins;
    private String currencyId;
    private String currencyName;

    public double getDeltaOfCoins() {
        return deltaOfCoins;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public String getCurrencyName() {
        return currencyName;
    }
}
