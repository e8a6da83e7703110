// Stand-in for com.aerserv.sdk.controller.listener.ProviderListener (AerServ SDK, not available here): only the members this library calls.
package com.aerserv.sdk.controller.listener;

public interface ProviderListener {
}
