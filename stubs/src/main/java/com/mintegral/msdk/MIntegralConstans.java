// Stand-in for the Mintegral SDK class com.mintegral.msdk.MIntegralConstans (outside code, not available here): only what the library calls.
package com.mintegral.msdk;

public class MIntegralConstans {
}
