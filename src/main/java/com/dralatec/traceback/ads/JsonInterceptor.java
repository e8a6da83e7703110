package com.dralatec.traceback.ads;

import org.json.JSONObject;

/** Answers a named request with its own JSON, or null to leave it alone. */
interface JsonInterceptor {

    JSONObject intercept(String name, JSONObject json);
}
