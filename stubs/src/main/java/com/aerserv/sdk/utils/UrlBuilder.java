// Stand-in for com.aerserv.sdk.utils.UrlBuilder (AerServ SDK, not available here): only the members this library calls.
package com.aerserv.sdk.utils;

public class UrlBuilder {
}
