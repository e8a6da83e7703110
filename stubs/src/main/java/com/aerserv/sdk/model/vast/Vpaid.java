// Stand-in for com.aerserv.sdk.model.vast.Vpaid (AerServ SDK, not available here): only the members this library calls.
package com.aerserv.sdk.model.vast;

public class Vpaid {
}
