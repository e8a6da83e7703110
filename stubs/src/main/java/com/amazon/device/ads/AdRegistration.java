// Stand-in for the Amazon Mobile Ads SDK's AdRegistration (com.amazon.device.ads): only the members the library calls.
package com.amazon.device.ads;

public class AdRegistration {
    private static String version;

    /** What the SDK keeps of the app's registration; the library's shim DralatecBridge hands it on. */
    static Object registration;

    public static String getVersion() {
        return version;
    }
}
