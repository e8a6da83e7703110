// Stand-in for the Mintegral SDK class com.mintegral.msdk.interstitial.jscommon.interstitial (outside code, not available here): only what the library calls.
package com.mintegral.msdk.interstitial.jscommon;

public class interstitial {
}
