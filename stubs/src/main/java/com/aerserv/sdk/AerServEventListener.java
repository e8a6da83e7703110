// Stand-in for com.aerserv.sdk.AerServEventListener (AerServ SDK, not available here): only the members this library calls.
package com.aerserv.sdk;

import java.util.List;

public interface AerServEventListener {
    void onAerServEvent(AerServEvent event, List<Object> args);
}
