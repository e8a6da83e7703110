package com.hyprmx.android.sdk.core;

/** The library's shim into HyprMX's core package: reads the controller that {@link DependencyHolder} keeps package-private. */
public final class DralatecBridge {

    private DralatecBridge() {
    }

    public static Object ﻛ() {
        return DependencyHolder.INSTANCE.a;
    }
}
