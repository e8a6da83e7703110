// Stand-in for the Mintegral SDK class com.mintegral.msdk.out.MIntegralSDKFactory (outside code, not available here): only what the library calls.
package com.mintegral.msdk.out;

import com.mintegral.msdk.MIntegralSDK;

public class MIntegralSDKFactory {
    private static final MIntegralSDK SDK = new MIntegralSDK();

    public static MIntegralSDK getMIntegralSDK() {
        return SDK;
    }
}
