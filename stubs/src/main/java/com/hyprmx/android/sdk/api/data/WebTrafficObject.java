// Stand-in for com.hyprmx.android.sdk.api.data.WebTrafficObject (HyprMX SDK, not available here): only the members this library calls.
package com.hyprmx.android.sdk.api.data;

import java.util.List;

public class WebTrafficObject {
    public List<WebTrafficURL> urls;

    public static class WebTrafficURL {
    }
}
