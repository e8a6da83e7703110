// Stand-in for com.tapjoy.TJError (Tapjoy SDK, not available here): only the members this library calls.
package com.tapjoy;

public class TJError {
}
