// Stand-in for com.mopub.mraid.MraidBridge (MoPub SDK, not available here): only the members this library calls.
package com.mopub.mraid;

public class MraidBridge {
    // package-private state that only DralatecBridge (same package) reads
    MraidWebView mraidWebView;

    public static class MraidWebView {
    }

    public interface MraidBridgeListener {
    }
}
