// Stand-in for io.presage.common.PresageSdk (Presage (Ogury) SDK, not available here): only the members this library calls.
package io.presage.common;

public class PresageSdk {
    private static String adsSdkVersion;

    public static String getAdsSdkVersion() {
        return adsSdkVersion;
    }
}
