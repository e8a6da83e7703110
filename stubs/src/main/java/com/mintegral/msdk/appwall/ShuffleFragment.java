// Stand-in for the Mintegral SDK class com.mintegral.msdk.appwall.ShuffleFragment (outside code, not available here): only what the library calls.
package com.mintegral.msdk.appwall;

public class ShuffleFragment {
}
