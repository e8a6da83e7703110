// Stand-in for com.aerserv.sdk.controller.AdManager (AerServ SDK, not available here): only the members this library calls.
package com.aerserv.sdk.controller;

public class AdManager {
}
