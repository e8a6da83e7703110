// Stand-in for com.aerserv.sdk.controller.listener.AerServEventListenerLocator (AerServ SDK, not available here): only the members this library calls.
package com.aerserv.sdk.controller.listener;

import com.aerserv.sdk.AerServEventListener;
import java.util.HashMap;
import java.util.Map;

public class AerServEventListenerLocator {
    private static final Map<String, AerServEventListener> listeners = new HashMap<>();

    public static void register(String name, AerServEventListener listener) {
        listeners.put(name, listener);
    }
}
