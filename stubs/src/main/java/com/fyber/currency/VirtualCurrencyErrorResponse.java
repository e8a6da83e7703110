// Stand-in for com.fyber.currency.VirtualCurrencyErrorResponse (Fyber SDK, not available here): a class the library names only.
package com.fyber.currency;

public class VirtualCurrencyErrorResponse {
}
