package com.hyprmx.android.sdk.api.data;

/** The library's shim into HyprMX's data package: reads an {@link Ad}'s package-private state. */
public final class DralatecBridge {

    private DralatecBridge() {
    }

    public static Object ﻐ(Ad ad) {
        return ad.a;
    }

    public static Object ﻛ(Ad ad) {
        return ad.b;
    }
}
