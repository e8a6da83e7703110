package com.mopub.nativeads;

/** The library's shim into MoPub's native-ads package: names a class that is package-private there. */
public final class DralatecBridge {

    private DralatecBridge() {
    }

    public static Class ﾒ() {
        return NativeInternal.class;
    }
}
