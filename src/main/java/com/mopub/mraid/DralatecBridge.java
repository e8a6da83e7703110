package com.mopub.mraid;

/** The library's shim into MoPub's MRAID package: reads the web view a {@link MraidBridge} keeps package-private. */
public final class DralatecBridge {

    private DralatecBridge() {
    }

    public static Object ﾇ(MraidBridge bridge) {
        return bridge.mraidWebView;
    }
}
