package com.inneractive.api.ads.sdk;

/** The library's shim into the Inneractive SDK's package: reads what the SDK keeps package-private there. */
public final class DralatecBridge {

    private DralatecBridge() {
    }

    /** The string an {@link InneractiveInterstitialView} keeps package-private. */
    public static String ﻐ(InneractiveInterstitialView view) {
        return view.a;
    }

    /** Names a class that is package-private there. */
    public static Class ﾇ() {
        return InterstitialViewState.class;
    }
}
