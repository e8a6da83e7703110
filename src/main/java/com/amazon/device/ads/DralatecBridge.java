package com.amazon.device.ads;

/** The library's shim into the Amazon SDK's package: hands scripts what the SDK keeps there. */
public final class DralatecBridge {

    private DralatecBridge() {
    }

    /** The app's registration as the SDK keeps it. */
    public static Object ﻛ() {
        return AdRegistration.registration;
    }
}
