// Stand-in for com.aerserv.sdk.AerServBanner (AerServ SDK, not available here): only the members this library calls.
package com.aerserv.sdk;

public class AerServBanner {
}
