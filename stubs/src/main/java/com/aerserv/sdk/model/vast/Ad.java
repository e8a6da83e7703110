// Stand-in for com.aerserv.sdk.model.vast.Ad (AerServ SDK, not available here): only the members this library calls.
package com.aerserv.sdk.model.vast;

public class Ad {
}
